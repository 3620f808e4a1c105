package unnamed;

/** A value with its index. */
public final class hw0 {
    public final int a;
    public final Object b;

    public hw0(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
