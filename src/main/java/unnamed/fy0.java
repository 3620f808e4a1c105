package unnamed;

/**
 * A job.
 */
public interface fy0 {
}
