package unnamed;

public final class EncoderRegistrar implements Encoder {

   public static final EncoderRegistrar instance = new EncoderRegistrar();

   static {
      Class<SessionRecord> recordClass = SessionRecord.class;
      EncodingMode2 mode = EncodingMode2.DEFAULT;
      // Each block builds a one-entry map for SessionRecord, tagged with numbers 1 to 4 in turn.
      ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(recordClass, new EncodingConfig2(1, mode)));
      recordClass = SessionRecord.class;
      mode = EncodingMode2.DEFAULT;
      ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(recordClass, new EncodingConfig2(2, mode)));
      recordClass = SessionRecord.class;
      mode = EncodingMode2.DEFAULT;
      ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(recordClass, new EncodingConfig2(3, mode)));
      recordClass = SessionRecord.class;
      mode = EncodingMode2.DEFAULT;
      ProtoHelper.unmodifiableCopy(ProtoHelper.singletonClassMap(recordClass, new EncodingConfig2(4, mode)));
   }

   @Override
   public final void encode(Object obj, Object ctx) {
      if (obj == null) {
         ValueEncoderContext encoderContext = (ValueEncoderContext) ctx;
         throw null;
      }
      throw new ClassCastException();
   }
}
