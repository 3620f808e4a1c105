/*
 * An OnDrawListener with two modes, chosen by which constructor is used. Mode 0, built with a
 * DrawTracker, posts a PostedTask to the main-thread handler on every draw. Mode 1, built with a
 * pending TaskRunnable, runs that task on the first draw and then posts a removal task to the
 * view.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawListener implements ViewTreeObserver.OnDrawListener {
    public final int kind;
    /**
     * Not final, because mode 1 clears it once the pending task has run.
     */
    public Object target;
    public final View view;

    public DrawListener(DrawTracker drawTracker, View view) {
        this.kind = 0;
        this.target = drawTracker;
        this.view = view;
    }

    @Override
    public final void onDraw() {
        switch (kind) {
            case 0:
                PostedTask postedTask = new PostedTask(this, this, 3, false);
                MainThread.handler().post(postedTask);
                return;
            default:
                // Runs the pending action once, then posts the listener's removal.
                TaskRunnable pending = (TaskRunnable) this.target;
                if (pending != null) {
                    pending.run();
                    // With target cleared, a draw that comes in before the posted removal runs
                    // finds null and does nothing, so the task runs at most once.
                    this.target = null;
                    TaskRunnable removal = new TaskRunnable(12, this);
                    View view = this.view;
                    view.post(removal);
                    return;
                }
                return;
        }
    }

    public DrawListener(View view, TaskRunnable pending) {
        this.kind = 1;
        this.view = view;
        this.target = pending;
    }
}
