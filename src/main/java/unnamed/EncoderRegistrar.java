package unnamed;

public final class EncoderRegistrar implements Encoder {

   public static final EncoderRegistrar INSTANCE = new EncoderRegistrar();

   static {
      Class<EncodingConfig> recordClass = EncodingConfig.class;
      EncodingMode mode = EncodingMode.DEFAULT;
      // Each block builds a one-entry map for SessionRecord, tagged with numbers 1 to 4 in turn.
      ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(recordClass, new EncodingConfig(1, mode)));
      recordClass = EncodingConfig.class;
      mode = EncodingMode.DEFAULT;
      ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(recordClass, new EncodingConfig(2, mode)));
      recordClass = EncodingConfig.class;
      mode = EncodingMode.DEFAULT;
      ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(recordClass, new EncodingConfig(3, mode)));
      recordClass = EncodingConfig.class;
      mode = EncodingMode.DEFAULT;
      ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(recordClass, new EncodingConfig(4, mode)));
   }

   @Override
   public final void encode(Object obj, Object ctx) {
      if (obj == null) {
         EncoderContext encoderContext = (EncoderContext) ctx;
         throw null;
      }
      throw new ClassCastException();
   }
}
