/*
 * Names the two colour spaces, sRGB and Display P3, as enum constants.
 */
package unnamed;

public enum ColorSpace {
    SRGB,
    DISPLAY_P3;

    ColorSpace() {
    }
}
