package unnamed;

/** The insets builder used from API 36. */
public class InsetsBuilderApi36 extends InsetsBuilder {
    public InsetsBuilderApi36(WindowInsetsState insets) {
        super(insets);
    }
}
