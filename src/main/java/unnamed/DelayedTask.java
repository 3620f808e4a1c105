package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

/** A task run after a delay, chosen by kind; kind 0 writes the app's profile in the background. */
public final class DelayedTask implements Runnable {
    public final Context context;
    public final int kind;

    public DelayedTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        ProfileInstallerInitializer.writeInBackground(context);
    }
}
