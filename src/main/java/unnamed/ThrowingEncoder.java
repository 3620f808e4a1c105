/*
 * An Encoder singleton whose encode never returns. A null value raises NullPointerException
 * through "throw null", and any other value raises ClassCastException. Its static block runs once
 * at class load and builds three unmodifiable single-entry field maps for EncodingConfig, numbered
 * 1, 2 and 3 in default mode.
 */
package unnamed;

public final class ThrowingEncoder implements Encoder {
   public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         EncoderContext encoderContext = (EncoderContext) context;
         throw null;
      }

      throw new ClassCastException();
   }

   static {
      Class<EncodingConfig> recordClass = EncodingConfig.class;
      EncodingMode mode = EncodingMode.DEFAULT;
      ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(recordClass, new EncodingConfig(1, mode)));
      Class<EncodingConfig> recordClass1 = EncodingConfig.class;
      EncodingMode mode1 = EncodingMode.DEFAULT;
      ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(recordClass1, new EncodingConfig(2, mode1)));
      Class<EncodingConfig> recordClass2 = EncodingConfig.class;
      EncodingMode mode2 = EncodingMode.DEFAULT;
      ProtoHelper.unmodifiableCopy(ProtoHelper.singletonFieldMap(recordClass2, new EncodingConfig(3, mode2)));
   }
}
