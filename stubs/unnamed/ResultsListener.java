package unnamed;

/* Stand-in, named from its use, for a library type that DispatchRunnable2 reaches; only the members it calls. */
import java.util.List;

public interface ResultsListener {
    void onError(Throwable error);

    void onResults(List results);
}
