package unnamed;

/* Stand-in for the Firebase transport's synchronization guard, which runs a critical section (the task that stores an event); only the member DispatchRunnable2 calls. */
public interface SynchronizationGuard {
    void runCriticalSection(Runnable work);
}
