/*
 * Adds nothing to InsetsBuilder; each constructor just calls the matching super constructor.
 */
package unnamed;

public class CameraStateOpenBase extends InsetsBuilder {
    public CameraStateOpenBase() {
    }

    public CameraStateOpenBase(WindowInsetsState insets) {
        super(insets);
    }
}
