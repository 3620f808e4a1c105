package unnamed;

/* Stand-in for a library internal (shortened name) that DispatchRunnable2 reaches; only the members it calls. */
import java.util.List;

public interface ResultsListener {
    void onError(Throwable error);

    void onResults(List results);
}
