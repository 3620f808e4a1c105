/*
 * Reads and writes primitive values at raw offsets in objects through sun.misc.Unsafe. Doubles and
 * floats travel as their long and int bit patterns, while booleans go through MemoryUtil helpers
 * chosen by byte order. The getters take the offset first and the setters take the object first.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(long j, Object obj) {
        return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
    }

    @Override
    public final float getFloat(long j, Object obj) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        // Byte order is checked on every call, and the helper chosen is the one that matches
        // MemoryUtil.BIG_ENDIAN.
        if (MemoryUtil.BIG_ENDIAN) {
            MemoryUtil.putBooleanBigEndian(obj, j, z);
        } else {
            MemoryUtil.putBooleanLittleEndian(obj, j, z);
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        return MemoryUtil.BIG_ENDIAN ? MemoryUtil.getBooleanBigEndian(j, obj) : MemoryUtil.getBooleanLittleEndian(j, obj);
    }
}
