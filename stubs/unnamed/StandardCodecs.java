package unnamed;

/**
 * Stand-in for the Flutter engine's standard method codec; the messenger stand-in hands calls over
 * as objects, so nothing is encoded.
 */
public final class StandardCodecs {
    public static final StandardCodecs INSTANCE = new StandardCodecs();
}
