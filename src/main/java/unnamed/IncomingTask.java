package unnamed;

import java.util.List;

/** Hands the staged shared files to the Dart side on the share channel (kind 0). */
public final class IncomingTask implements Runnable {
    public final int kind;
    public final List staged;

    public IncomingTask(int kind, List staged) {
        this.kind = kind;
        this.staged = staged;
    }

    @Override public final void run() {
        MethodInvoker channel = UriUtils.channel;
        if (channel != null) {
            channel.invoke("incoming", staged, null);
        }
    }
}
