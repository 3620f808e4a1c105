/*
 * An ExpressionText that passes its source text and expression straight to the superclass.
 */
package unnamed;

public final class SpannedText extends ExpressionText {
    public SpannedText(CharSequence sourceText, String expression) {
        super(sourceText, expression);
    }
}
