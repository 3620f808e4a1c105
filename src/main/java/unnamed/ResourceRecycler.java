package unnamed;

/**
 * Takes back resources that are no longer used.
 */
public interface ResourceRecycler {
    void release(Resource resource);

    void onDestroy(Resource resource);
}
