package unnamed;

/**
 * A flow shared by its collectors.
 */
public interface jz1 extends Flow {
}
