/*
 * Collects small stateless helpers for message encoding code. Size sums add the encoded size of a
 * base value, from VarintSizer, Fixed32Sizer or UInt32Sizer, to sizes already computed. Hash
 * helpers perform one step of a rolling field hash. Other helpers concatenate strings, build zzfe
 * values through zzfa, fill maps and register encoder entries.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;

import java.util.Collections;
import java.util.HashMap;

public abstract class ProtoHelper {
    /**
     * If VarintSizer.sizeOf(base) is 2, sumVarintSizes(base, 3, 4) returns 9.
     */
    public static int sumVarintSizes(int base, int varint1, int varint2) {
        return VarintSizer.sizeOf(base) + varint1 + varint2;
    }

    public static int sumVarintSizes3(int base, int varint1, int varint2, int varint3) {
        return VarintSizer.sizeOf(base) + varint1 + varint2 + varint3;
    }

    public static int hashStringField(int field, int varint1, String str) {
        // One rolling-hash step adds the value's hash and the running value, then multiplies; "a"
        // (hash 97) with field 0 and multiplier 31 gives 3007.
        return (str.hashCode() + field) * varint1;
    }

    public static int hashBooleanField(int field, int varint1, boolean bool) {
        return (Boolean.hashCode(bool) + field) * varint1;
    }

    public static Descriptor buildPrimitiveField(int field, DescriptorBuilder builder) {
        zzfa fieldBuilder = new zzfa();
        // Sets the number on a zzfa, builds it with zzb, and adds the result as a property before
        // building the descriptor.
        fieldBuilder.zza(field);
        builder.addProperty(fieldBuilder.zzb());
        return builder.build();
    }

    public static Descriptor addIntegerField(int type, EncodingMode mode, DescriptorBuilder builder) {
        builder.addProperty(new EncodingConfig(type, mode));
        return builder.build();
    }

    public static zzfe newIntMessage(int value) {
        zzfa fieldBuilder = new zzfa();
        fieldBuilder.zza(value);
        return fieldBuilder.zzb();
    }

    public static zzfe putAndBuildMessage(zzfe type, HashMap map, zzfe prop, HashMap map2, int value) {
        // Stores prop under the annotation type of type, then returns a new zzfe built from value.
        map.put(type.annotationType(), prop);
        Collections.unmodifiableMap(new HashMap(map2));
        zzfa fieldBuilder = new zzfa();
        fieldBuilder.zza(value);
        return fieldBuilder.zzb();
    }

    public static String concatWithInt(int i, String prefix, String suffix) {
        // concatWithInt(7, "[", "]") yields "[7]".
        return new StringBuilder(prefix).append(i).append(suffix).toString();
    }

    public static String concatThree(String part1, String part2, String part3) {
        return new StringBuilder(part1).append(part2).append(part3).toString();
    }

    /**
     * Mutates sb and returns its whole contents, not just the two appended parts.
     */
    public static String appendPair(StringBuilder sb, String a, String b) {
        sb.append(a).append(b);
        return sb.toString();
    }

    /**
     * Returns the exception instead of throwing it, so the caller writes the throw; checkParcel
     * runs first.
     */
    public static UnsupportedOperationException unsupportedParcel(Parcel parcel) {
        ParcelUtil.checkParcel(parcel);
        return new UnsupportedOperationException();
    }

    public static HashMap singletonClassMap(Class clazz, EncodingConfig descriptor) {
        return singletonFieldMap(clazz, descriptor);
    }

    /**
     * Builds a new mutable map holding the single class-to-descriptor entry.
     */
    public static HashMap singletonFieldMap(Class clazz, EncodingConfig descriptor) {
        HashMap map = new HashMap();
        map.put(clazz, descriptor);
        return map;
    }

    public static void addTwoFields(FieldType fieldType1, AnnotationType annotationType1, EncoderRegistry objectEncoder, FieldType fieldType2, AnnotationType annotationType2) {
        // Both registrations share the same EnumCache.DEFAULT value.
        CachedEnum cachedEnum = EnumCache.DEFAULT;
        objectEncoder.add(Registrations.of(fieldType1, annotationType1, cachedEnum));
        objectEncoder.add(Registrations.of(fieldType2, annotationType2, cachedEnum));
    }

    public static void putIntoMap(zzfe type, HashMap map, zzfe prop, HashMap map2) {
        map.put(type.annotationType(), prop);
        Collections.unmodifiableMap(new HashMap(map2));
    }

    /**
     * Only a non-null value reaches Logger2.failUnexpected; null does nothing.
     */
    public static void throwIfNotNull(Object value) {
        if (value != null) {
            Logger2.failUnexpected();
        }
    }

    public static void appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void unmodifiableCopy(HashMap map2) {
        Collections.unmodifiableMap(new HashMap(map2));
    }

    public static int sumFixed32Sizes(int base, int varint1, int varint2) {
        // Same as sumVarintSizes but sizes the base with Fixed32Sizer.
        return Fixed32Sizer.sizeOf(base) + varint1 + varint2;
    }

    public static int sumFixed32Sizes3(int base, int varint1, int varint2, int varint3) {
        return Fixed32Sizer.sizeOf(base) + varint1 + varint2 + varint3;
    }

    public static int hashUtf8Field(int field, int varint1, String str) {
        // Same step as hashStringField but hashes the string with StringHashes.hashOf instead of
        // String.hashCode.
        return (StringHashes.hashOf(str) + field) * varint1;
    }

    public static int sumUInt32Sizes(int base, int varint1, int varint2) {
        // Same as sumVarintSizes but sizes the base with UInt32Sizer.
        return UInt32Sizer.sizeOf(base) + varint1 + varint2;
    }

    public static int sumUInt32Sizes3(int base, int varint1, int varint2, int varint3) {
        return UInt32Sizer.sizeOf(base) + varint1 + varint2 + varint3;
    }
}
