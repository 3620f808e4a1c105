/*
 * Reads and writes booleans at any byte offset using only int-wide Unsafe access. The offset is
 * rounded down to a multiple of 4, the int holding that byte is read, and the byte is picked out
 * by a shift that depends on byte order.
 */
package unnamed;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import sun.misc.Unsafe;

/**
 * Byte-sized access for runtimes whose Unsafe reads whole ints only: a byte is read and written
 * through the aligned int that holds it, at the shift the byte order gives.
 */
public abstract class MemoryUtil {
    public static final boolean BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    /**
     * Read by reflection from the theUnsafe field; null when that field cannot be read.
     */
    private static final Unsafe UNSAFE = loadUnsafe();

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static int bigEndianShift(long offset) {
        // Offset 5 has low bits 1, inverted to 2, giving shift 16; offset 4 gives 24, the top
        // byte.
        return ((~(int) offset) & 3) << 3;
    }

    private static int littleEndianShift(long offset) {
        return ((int) offset & 3) << 3;
    }

    private static boolean getByte(Object target, long offset, int shift) {
        return ((UNSAFE.getInt(target, offset & ~3) >>> shift) & 0xFF) != 0;
    }

    private static void putByte(Object target, long offset, int shift, boolean value) {
        int word = UNSAFE.getInt(target, offset & ~3);
        // Only the target byte is cleared and set to 0 or 1; the other three bytes are written
        // back unchanged.
        UNSAFE.putInt(target, offset & ~3, (word & ~(0xFF << shift)) | ((value ? 1 : 0) << shift));
    }

    public static boolean getBooleanBigEndian(long offset, Object target) {
        return getByte(target, offset, bigEndianShift(offset));
    }

    public static boolean getBooleanLittleEndian(long offset, Object target) {
        return getByte(target, offset, littleEndianShift(offset));
    }

    public static void putBooleanBigEndian(Object target, long offset, boolean value) {
        putByte(target, offset, bigEndianShift(offset), value);
    }

    public static void putBooleanLittleEndian(Object target, long offset, boolean value) {
        putByte(target, offset, littleEndianShift(offset), value);
    }
}
