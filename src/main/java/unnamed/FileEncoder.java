package unnamed;

import java.io.File;

/**
 * Writes a model's data to a file; false when writing failed.
 */
public interface FileEncoder {
    boolean encode(Object model, File file, DecodeOptions options);
}
