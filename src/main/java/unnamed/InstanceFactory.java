package unnamed;

/** Creates a component's instance from its source. */
public interface InstanceFactory {
    Object create(ComponentSource source);
}
