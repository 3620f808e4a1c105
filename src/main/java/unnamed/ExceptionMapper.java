package unnamed;

/** Maps a failed status to the exception a caller sees. */
public interface ExceptionMapper {
}
