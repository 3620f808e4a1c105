/*
 * Holds one shared Encoder instance. When the class loads, the static block builds unmodifiable
 * field maps for two EncodingConfig values, numbered 1 and 2, both in DEFAULT mode.
 */
package unnamed;

public final class ModelEncoder implements Encoder {
  public static final ModelEncoder INSTANCE = new ModelEncoder();

  static {
    ProtoHelper.unmodifiableCopy(
        ProtoHelper.singletonFieldMap(EncodingConfig.class, new EncodingConfig(1, EncodingMode.DEFAULT)));
    ProtoHelper.unmodifiableCopy(
        ProtoHelper.singletonFieldMap(EncodingConfig.class, new EncodingConfig(2, EncodingMode.DEFAULT)));
  }

  @Override
  public void encode(Object x1, Object x2) {
    if (x1 == null) {
      EncoderContext context = (EncoderContext) x2;
      throw null;
    }
    throw new ClassCastException();
  }
}
