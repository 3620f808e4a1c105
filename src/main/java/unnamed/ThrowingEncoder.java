package unnamed;

/**
 * encode never returns normally. Both null and non-null values end in an exception.
 */
public final class ThrowingEncoder implements PayloadEncoder {
   public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         PayloadEncoderContext encoderContext = (PayloadEncoderContext) context;
         throw null;
      }

      throw new ClassCastException();
   }

   static {
      Class<SessionRecord> recordClass = SessionRecord.class;
      EncodingMode2 mode = EncodingMode2.DEFAULT;
      CommonUtils.unmodifiableCopy(CommonUtils.singletonMap(recordClass, new EncodingConfig2(1, mode)));
      Class<SessionRecord> recordClass1 = SessionRecord.class;
      EncodingMode2 mode1 = EncodingMode2.DEFAULT;
      CommonUtils.unmodifiableCopy(CommonUtils.singletonMap(recordClass1, new EncodingConfig2(2, mode1)));
      Class<SessionRecord> recordClass2 = SessionRecord.class;
      EncodingMode2 mode2 = EncodingMode2.DEFAULT;
      CommonUtils.unmodifiableCopy(CommonUtils.singletonMap(recordClass2, new EncodingConfig2(3, mode2)));
   }
}
