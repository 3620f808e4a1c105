package unnamed;

/* Stand-in for a library internal (shortened name) that DispatchRunnable2 reaches; only the members it calls. */
import java.util.Map;

public interface o51 {
    void d(p82 owner, Map.Entry entry);
}
