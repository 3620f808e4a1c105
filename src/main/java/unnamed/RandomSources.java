package unnamed;

/** The random source the pet views share. */
public abstract class RandomSources {
    public static final RandomSource DEFAULT = new RandomSource();
    public static final RandomSource shared = DEFAULT;
}
