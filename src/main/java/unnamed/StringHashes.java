package unnamed;

import java.util.Objects;

public abstract class StringHashes {
    public static int hashOf(String str) {
        return Objects.hashCode(str);
    }
}
