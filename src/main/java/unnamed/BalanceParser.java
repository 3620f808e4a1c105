package unnamed;

import org.json.JSONObject;

/**
 * Reads the account balance from the backend's {@code balance} answer, a bare number or an
 * object with a {@code balance} field, and from the {@code account-usage} answer.
 */
public abstract class BalanceParser {

    public static Double parseNumber(String text) {
        String trimmed = text.trim();
        try {
            return Double.valueOf(trimmed);
        } catch (NumberFormatException e) {
            try {
                Number number = balanceFromUsage(new JSONObject(trimmed));
                return number != null ? number.doubleValue() : null;
            } catch (Exception notJson) {
                return null;
            }
        }
    }

    public static Number balanceFromUsage(JSONObject json) {
        Object value = json.opt("balance");
        return value instanceof Number ? (Number) value : null;
    }
}
