package unnamed;

/**
 * Holds one value. Kind 2 holds the source of message infos.
 */
public class ValueHolder {
    public volatile Object value;

    public ValueHolder(int kind) {
        if (kind == 2) {
            value = new MessageInfoSource();
        }
    }
}
