package unnamed;

/** The iterable helpers of CollectionOps. */
public abstract class IterableHelpers extends CollectionOps {
}
