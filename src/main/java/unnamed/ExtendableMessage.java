package unnamed;

/**
 * A message that can carry extensions, held in its extensions field set.
 */
public abstract class ExtendableMessage extends LiteMessage {
    public FieldSet extensions = new FieldSet();
}
