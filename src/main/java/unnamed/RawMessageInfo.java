package unnamed;

/**
 * A message's schema as generated: the default instance a, the encoded field info and the objects
 * it names. The first char of info holds the flags d.
 */
public final class RawMessageInfo {
    public final MessageBase a;
    public final String info;
    public final Object[] objects;
    public final int d;

    public RawMessageInfo(MessageBase defaultInstance, String info, Object[] objects) {
        this.a = defaultInstance;
        this.info = info;
        this.objects = objects;
        this.d = info.isEmpty() ? 0 : info.charAt(0);
    }

    /**
     * The syntax: 1 for proto2, 2 for proto3.
     */
    public int a() {
        return (d & 1) == 1 ? 1 : 2;
    }
}
