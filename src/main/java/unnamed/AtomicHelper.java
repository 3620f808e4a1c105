package unnamed;

/**
 * Atomic update operations a future's state relies on. Each cas method returns false when the
 * current value is not the expected one.
 */
public abstract class AtomicHelper {
   public abstract Listener getAndClearListeners(FutureState state);

   public abstract Waiter getAndClearWaiters(FutureState state);

   public abstract void setWaiterNext(Waiter node, Waiter newNext);

   public abstract void setWaiterThread(Waiter node, Thread newValue);

   public abstract boolean casListeners(FutureState state, Listener expect, Listener update);

   public abstract boolean casValue(FutureState state, Object expect, Object update);

   public abstract boolean casWaiters(FutureState state, Waiter expect, Waiter update);
}
