package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset protobuf strings are written in.
 */
public abstract class ya3 {
    public static final Charset a = StandardCharsets.UTF_8;
}
