package unnamed;

/** Stand-in for Firebase's component factory: makes a component from its container. */
public interface lv {
    Object create(CreationContext creationContext);
}
