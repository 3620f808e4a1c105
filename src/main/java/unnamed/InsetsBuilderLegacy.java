package unnamed;

/** The insets builder used below API 29. */
public class InsetsBuilderLegacy extends InsetsBuilder {
    public InsetsBuilderLegacy(WindowInsetsState insets) {
        super(insets);
    }
}
