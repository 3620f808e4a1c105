package unnamed;

/** Stand-in for Play Billing plug-in's delivery of a query's answer to its callback. */
public abstract class TaskNotifier {
    public static void deliver(BillingPayload payload, Callback callback) {
        callback.invoke(payload);
    }
}
