package unnamed;

/* Stand-in for Google's data transport TransportScheduleCallback that DispatchRunnable2 reaches: told null on success or the error. */
public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
