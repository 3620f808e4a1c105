package unnamed;

import com.melrotec.remote.FloatingBubbleService;

/**
 * Posted a minute after the last text the bubble showed: the texts counted on the badge are
 * cleared.
 */
public final class BubbleTimeout implements Runnable {
    public final FloatingBubbleService service;

    public BubbleTimeout(FloatingBubbleService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        service.textCount = 0;
        service.updateBadge();
    }
}
