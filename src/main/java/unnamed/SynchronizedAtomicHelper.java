package unnamed;

/**
 * Lock-based variant: every swap and compare-and-set holds the monitor of the state object.
 * Updates that bypass that lock are not made atomic by it.
 */
public final class SynchronizedAtomicHelper extends AtomicHelper {
   @Override
   public final Listener getAndClearListeners(FutureState futState) {
      Listener empty = Listener.EMPTY;
      synchronized (futState) {
         Listener previous = futState.listeners;
         // Swaps in the empty marker and returns the old list, so a second call returns the marker
         // itself.
         if (previous != empty) {
            futState.listeners = empty;
         }

         return previous;
      }
   }

   @Override
   public final Waiter getAndClearWaiters(FutureState futState) {
      Waiter unset = Waiter.UNSET;
      synchronized (futState) {
         Waiter previous = futState.waiters;
         if (previous != unset) {
            futState.waiters = unset;
         }

         return previous;
      }
   }

   @Override
   public final void setWaiterNext(Waiter waiter, Waiter next) {
      waiter.next = next;
   }

   @Override
   public final void setWaiterThread(Waiter waiter, Thread thread) {
      waiter.thread = thread;
   }

   @Override
   public final boolean casListeners(FutureState futState, Listener expected, Listener updated) {
      synchronized (futState) {
         if (futState.listeners != expected) {
            return false;
         } else {
            futState.listeners = updated;
            return true;
         }
      }
   }

   @Override
   public final boolean casValue(FutureState futState, Object expected, Object updated) {
      // Compares by identity, not equals.
      synchronized (futState) {
         if (futState.value != expected) {
            return false;
         } else {
            futState.value = updated;
            return true;
         }
      }
   }

   @Override
   public final boolean casWaiters(FutureState futState, Waiter expected, Waiter updated) {
      synchronized (futState) {
         if (futState.waiters != expected) {
            return false;
         } else {
            futState.waiters = updated;
            return true;
         }
      }
   }
}
