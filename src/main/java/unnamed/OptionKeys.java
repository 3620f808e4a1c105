/*
 * Holds one shared static DecodeOption constant, built with Boolean.FALSE.
 */
package unnamed;

public abstract class OptionKeys {
    public static final DecodeOption disableAnimation = new DecodeOption(Boolean.FALSE);
}
