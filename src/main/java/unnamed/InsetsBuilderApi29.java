package unnamed;

/** The insets builder used from API 29. */
public class InsetsBuilderApi29 extends InsetsBuilder {
    public InsetsBuilderApi29(WindowInsetsState insets) {
        super(insets);
    }
}
