package unnamed;

/**
 * Answers a web page's prompt through the bridge.
 */
public final class PromptHandler {
    public final PromptBridge bridge;

    public PromptHandler(PromptBridge bridge) {
        this.bridge = bridge;
    }
}
