package unnamed;

/**
 * A job.
 */
public interface Job {
}
