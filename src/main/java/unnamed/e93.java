package unnamed;

/**
 * A message that can carry extensions, held in zzb.
 */
public abstract class e93 extends LiteMessage {
    public FieldSet zzb = new FieldSet();
}
