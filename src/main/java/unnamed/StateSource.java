/*
 * Getters for a state's config, events, options, payload, snapshot and timestamp.
 */
package unnamed;

public interface StateSource {
    StateConfig getConfig2();

    StateEvents getEvents2();

    StateOptions getOptions2();

    StatePayload getPayload();

    Snapshot getSnapshot();

    long getTimestamp();
}
