package unnamed;

/* Stand-in for the Firebase transport's event as it is scheduled (EventInternal) that DispatchRunnable2 reaches. */
public class EventInternal {
}
