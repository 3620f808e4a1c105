package unnamed;

/**
 * An enum value of a message field; zza() is its number.
 */
public interface xt3 {
    int zza();
}
