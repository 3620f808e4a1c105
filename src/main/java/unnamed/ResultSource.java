package unnamed;

/**
 * Something that has finished and holds its result.
 */
public interface ResultSource {
    Object result();
}
