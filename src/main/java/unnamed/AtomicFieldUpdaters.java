/*
 * Implements the atomic primitives a future's state needs through five reflective field updaters
 * passed in by the constructor. The getAndClear methods take a whole listener or waiter stack in
 * one swap and leave a sentinel (Listener.EMPTY or Waiter.UNSET) in its place. The cas methods
 * compare-and-set listeners, waiters or the value. The set methods write waiter node fields with
 * lazySet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUpdaters extends AtomicHelper {
   public final AtomicReferenceFieldUpdater waiterThreadUpdater;
   public final AtomicReferenceFieldUpdater waiterNextUpdater;
   public final AtomicReferenceFieldUpdater waitersUpdater;
   public final AtomicReferenceFieldUpdater listenersUpdater;
   public final AtomicReferenceFieldUpdater valueUpdater;

   public AtomicFieldUpdaters(AtomicReferenceFieldUpdater waiterThreadUpdater, AtomicReferenceFieldUpdater waiterNextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
      super();
      this.waiterThreadUpdater = waiterThreadUpdater;
      this.waiterNextUpdater = waiterNextUpdater;
      this.waitersUpdater = waitersUpdater;
      this.listenersUpdater = listenersUpdater;
      this.valueUpdater = valueUpdater;
   }

   @Override
   public final Listener getAndClearListeners(FutureState future) {
      // Swaps in the sentinel and returns the previous stack in one atomic step, so two concurrent
      // callers cannot both receive the same listeners.
      return (Listener) this.listenersUpdater.getAndSet(future, Listener.EMPTY);
   }

   @Override
   public final Waiter getAndClearWaiters(FutureState future) {
      return (Waiter) this.waitersUpdater.getAndSet(future, Waiter.UNSET);
   }

   @Override
   public final boolean casListeners(FutureState future, Listener expect, Listener update) {
      // Returns false only after reading a value other than expect. A failed attempt while the
      // field still reads expect is retried. The same loop is used for value and waiters below.
      do {
         if (this.listenersUpdater.compareAndSet(future, expect, update)) {
            return true;
         }
      } while (this.listenersUpdater.get(future) == expect);

      return false;
   }

   @Override
   public final boolean casValue(FutureState future, Object expect, Object update) {
      do {
         if (this.valueUpdater.compareAndSet(future, expect, update)) {
            return true;
         }
      } while (this.valueUpdater.get(future) == expect);

      return false;
   }

   @Override
   public final boolean casWaiters(FutureState future, Waiter expect, Waiter update) {
      do {
         if (this.waitersUpdater.compareAndSet(future, expect, update)) {
            return true;
         }
      } while (this.waitersUpdater.get(future) == expect);

      return false;
   }

   @Override
   public final void setWaiterNext(Waiter waiter, Waiter next) {
      // lazySet is an ordered store, cheaper than a volatile write, and it becomes visible no
      // later than this thread's next volatile write or CAS.
      this.waiterNextUpdater.lazySet(waiter, next);
   }

   @Override
   public final void setWaiterThread(Waiter waiter, Thread thread) {
      this.waiterThreadUpdater.lazySet(waiter, thread);
   }
}
