package unnamed;

/** The insets builder used from API 35. */
public class InsetsBuilderApi35 extends InsetsBuilder {
    public InsetsBuilderApi35(WindowInsetsState insets) {
        super(insets);
    }
}
