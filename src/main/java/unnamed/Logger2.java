package unnamed;

import java.util.NoSuchElementException;

public abstract class Logger2 {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void failUnexpected() {
        throw new IllegalStateException("Unexpected value");
    }
}
