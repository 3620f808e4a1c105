package unnamed;

/** A throwable that stands for a failure; kind 0 keeps no stack trace. */
public final class FutureThrowable extends Throwable {
    public final int kind;

    public FutureThrowable(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
