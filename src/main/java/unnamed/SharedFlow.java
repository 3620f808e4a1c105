package unnamed;

/**
 * A flow shared by its collectors.
 */
public interface SharedFlow extends Flow {
}
