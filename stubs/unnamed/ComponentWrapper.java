package unnamed;

/** Stand-in for a Firebase component: the factory that makes it. */
public class ComponentWrapper {
    public final FirebaseComponentFactory factory;

    public ComponentWrapper(FirebaseComponentFactory factory) {
        this.factory = factory;
    }
}
