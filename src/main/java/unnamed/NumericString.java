/*
 * A Number backed by its decimal text, which is parsed again on every accessor call. Equality and
 * hashing compare the raw text, so "1.0" and "1" are not equal.
 */
package unnamed;

import com.google.gson.internal.NumberLimits;

public final class NumericString extends Number {
    public final String text;

    public NumericString(String text) {
        this.text = text;
    }

    @Override
    public double doubleValue() {
        // Throws NumberFormatException for text that is not a valid double; nothing is cached
        // between calls.
        return Double.parseDouble(this.text);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof NumericString) && this.text.equals(((NumericString) obj).text));
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(this.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public int intValue() {
        String str = this.text;
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            try {
                // Fallback for integral text beyond int range: the long is cut to its low 32 bits,
                // so "4294967297" gives 1.
                return (int) Long.parseLong(str);
            } catch (NumberFormatException e2) {
                // Last resort for text such as "1.5" or "1e3", parsed as BigDecimal; intValue
                // drops the fraction, so "1.5" gives 1.
                return NumberLimits.parseBigDecimal(str).intValue();
            }
        }
    }

    @Override
    public long longValue() {
        String str = this.text;
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            // Non-integral text such as "2.9" goes through BigDecimal, and longValue drops the
            // fraction, giving 2.
            return NumberLimits.parseBigDecimal(str).longValue();
        }
    }

    @Override
    public String toString() {
        return this.text;
    }
}
