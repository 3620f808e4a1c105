package unnamed;

/** Told of each update as it comes. */
public interface UpdateObserver {
    void onUpdate(UpdateEvent event);
}
