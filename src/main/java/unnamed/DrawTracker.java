package unnamed;

import android.view.View;

/** Counts the draws of the views it listens to. */
public class DrawTracker {
    public int draws;

    public void onDrawn(View view) {
        draws++;
    }
}
