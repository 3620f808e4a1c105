package unnamed;

import java.util.Random;

/** Random delays for the pet's idle blinks. */
public final class RandomSource {
    public final Random random = new Random();

    // A value from 0 up to 3.6 seconds, in milliseconds.
    public long next() {
        return random.nextInt(3600);
    }
}
