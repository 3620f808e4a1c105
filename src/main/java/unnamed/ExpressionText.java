package unnamed;

/**
 * Text paired with the expression it came from.
 */
public class ExpressionText {
    public final CharSequence sourceText;
    public final String expression;

    public ExpressionText(CharSequence sourceText, String expression) {
        this.sourceText = sourceText;
        this.expression = expression;
    }
}
