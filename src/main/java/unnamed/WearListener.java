package unnamed;

/** Receives the channel events a paired watch sends to a Wearable listener service. */
public interface WearListener {
    void onChannelOpened(WearEvent event);

    void onChannelClosed(WearEvent event);

    void onInputClosed(WearEvent event);

    void onOutputClosed(WearEvent event);
}
