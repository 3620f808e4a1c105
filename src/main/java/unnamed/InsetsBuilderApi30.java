package unnamed;

/** The insets builder used from API 30. */
public class InsetsBuilderApi30 extends InsetsBuilder {
    public InsetsBuilderApi30(WindowInsetsState insets) {
        super(insets);
    }
}
