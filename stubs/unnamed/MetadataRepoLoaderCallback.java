package unnamed;

/* Stand-in for EmojiCompat's MetadataRepoLoaderCallback that DispatchRunnable2 reaches; only the members it calls. */
public interface MetadataRepoLoaderCallback {
    void onFailed(Throwable error);
}
