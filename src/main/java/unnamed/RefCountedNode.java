/*
 * A segment whose single atomic int packs two counters. Every comparison checks the whole packed
 * value against getMaxPointers(), so a match needs zero pointers and exactly that many cleaned
 * slots. Such a node is releasable only once a next segment exists.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class RefCountedNode extends SegmentBase implements Cleanable {
    public static final AtomicIntegerFieldUpdater pointersUpdater = AtomicIntegerFieldUpdater.newUpdater(RefCountedNode.class, "cleanedAndPointers$volatile");
    public final long baseIndex;
    // Upper 16 bits count pointers, lower bits count cleaned slots.
    private volatile int cleanedAndPointers$volatile;

    public RefCountedNode(long baseIndex, RefCountedNode prev, int initialPointers) {
        super(prev);
        this.baseIndex = baseIndex;
        // Initial pointers move into the upper bits; for example, 2 pointers gives 131072 with
        // zero cleaned slots.
        this.cleanedAndPointers$volatile = initialPointers << 16;
    }

    public abstract int getMaxPointers();

    @Override
    public final boolean isReleasable() {
        return pointersUpdater.get(this) == getMaxPointers() && getNext() != null;
    }

    public final boolean releasePointer() {
        // Subtracting 65536 removes one pointer, and the result is true when this was the last
        // pointer, every slot is cleaned and a successor exists.
        return pointersUpdater.addAndGet(this, -65536) == getMaxPointers() && getNext() != null;
    }

    public final void addPointer() {
        // The increment goes to the low part and counts one cleaned slot; when the packed value
        // reaches the maximum, the node removes itself.
        if (pointersUpdater.incrementAndGet(this) == getMaxPointers()) {
            remove();
        }
    }

    public final boolean tryAddPointer() {
        AtomicIntegerFieldUpdater updater;
        int current;
        // CAS loop that retries until the pointer count rises by one, and gives up only if the
        // node is already releasable.
        do {
            updater = RefCountedNode.pointersUpdater;
            current = updater.get(this);
            if (current == getMaxPointers() && getNext() != null) {
                return false;
            }
        } while (!updater.compareAndSet(this, current, 65536 + current));
        return true;
    }

    public abstract void handleSlot(int i, CoroutineScopeContext coroutineScopeContext);
}
