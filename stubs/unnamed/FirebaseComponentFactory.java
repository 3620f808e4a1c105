package unnamed;

/** Stand-in for Firebase's ComponentFactory: makes a component from its container. */
public interface FirebaseComponentFactory {
    Object create(CreationContext creationContext);
}
