package unnamed;

/** The insets builder used from API 34. */
public class InsetsBuilderApi34 extends InsetsBuilder {
    public InsetsBuilderApi34(WindowInsetsState insets) {
        super(insets);
    }
}
