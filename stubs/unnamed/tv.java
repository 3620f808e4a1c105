package unnamed;

/* Stand-in for a library internal (shortened name) that DispatchRunnable2 reaches; only the members it calls. */
public class tv {
    /** Reports a failed callback. */
    public static void w(s4 error) {
        android.util.Log.w("tv", error.code + ": " + error.getMessage());
    }
}
