package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Play Billing plug-in's delivery of a query's answer to its callback. */
public abstract class TaskNotifier {
    public static void deliver(BillingPayload payload, Function1 callback) {
        callback.invoke(payload);
    }
}
