/*
 * Unchecked exception with a fixed message and a fixed errorCode string that callers can read.
 */
package unnamed;

public final class ExactAlarmPermissionException extends RuntimeException {
    public final String errorCode;

    public ExactAlarmPermissionException() {
        super("Exact alarms are not permitted");
        errorCode = "exact_alarms_not_permitted";
    }
}
