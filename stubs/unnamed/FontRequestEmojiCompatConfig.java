package unnamed;

/* Stand-in for EmojiCompat's FontRequestEmojiCompatConfig that DispatchRunnable2 reaches; only the members it calls. */
public class FontRequestEmojiCompatConfig {
    public FontRequestMetadataLoader metadataLoader;
}
