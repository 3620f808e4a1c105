/*
 * Choreographer frame callback that runs one of two jobs, chosen by kind, which the constructor
 * sets. Kind 1 passes each frame time on to a RenderSynchronizer. Kind 0 schedules a DelayedTask
 * for its Context on the main looper, a few seconds after the frame.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

import org.webrtc.RenderSynchronizer;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final int kind;
    public final Object payload;

    public FrameCallbackTask(RenderSynchronizer renderSynchronizer) {
        this.kind = 1;
        this.payload = renderSynchronizer;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.payload;
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    // From API 28 the main-looper handler comes from HandlerFactory, and on older
                    // releases it is constructed directly.
                    handler = HandlerFactory.create(Looper.getMainLooper());
                } else
                    handler = new Handler(Looper.getMainLooper());
                // nextInt(1000) yields 0 to 999, so the task runs 5000 to 5999 ms after the frame;
                // a draw of 437 gives 5437 ms.
                int jitter = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new DelayedTask(context, 0), jitter + 5000);
                return;
            default:
                RenderSynchronizer.b((RenderSynchronizer) this.payload, frameTimeNanos);
        }
    }

    public FrameCallbackTask(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.kind = 0;
        this.payload = context;
    }
}
