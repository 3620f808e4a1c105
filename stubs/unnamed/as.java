package unnamed;

/* Stand-in for a library internal (shortened name) that DispatchRunnable2 reaches; only the members it calls. */
import java.util.Arrays;
import java.util.List;

public class as {
    public static List e(Object a, Object b, Object c) {
        return Arrays.asList(a, b, c);
    }
}
