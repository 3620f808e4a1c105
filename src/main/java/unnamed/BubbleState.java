package unnamed;

/**
 * What one bubble refresh read from {@code notifications}, handed from the fetch thread to the
 * panel rebuild.
 */
public final class BubbleState {
    public int count;
}
