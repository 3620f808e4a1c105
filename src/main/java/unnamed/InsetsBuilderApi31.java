package unnamed;

/** The insets builder used from API 31. */
public class InsetsBuilderApi31 extends InsetsBuilder {
    public InsetsBuilderApi31(WindowInsetsState insets) {
        super(insets);
    }
}
