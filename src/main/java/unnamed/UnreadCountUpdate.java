package unnamed;

import com.melrotec.remote.FloatingBubbleService;

/** Kind 2 puts an unread count read off the main thread on the bubble's badge and lets the pet follow it. */
public final class UnreadCountUpdate implements Runnable {
    public final FloatingBubbleService service;
    public final int count;
    public final int kind;

    public UnreadCountUpdate(FloatingBubbleService service, int count, int kind) {
        this.service = service;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public final void run() {
        service.unreadCount = count;
        service.updateBadge();
        service.handler.post(new BubbleTask(service, 6));
    }
}
