package unnamed;

/** Stand-in for a Firebase component: the factory that makes it. */
public class ComponentWrapper {
    public final lv factory;

    public ComponentWrapper(lv factory) {
        this.factory = factory;
    }
}
