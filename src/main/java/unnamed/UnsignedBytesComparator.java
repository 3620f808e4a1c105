/*
 * Orders byte arrays lexicographically, reading each byte as 0..255; when one array is a prefix of
 * the other, the shorter one comes first.
 */
package unnamed;

import java.util.Comparator;

public enum UnsignedBytesComparator implements Comparator<byte[]> {
  INSTANCE;

  @Override
  public int compare(byte[] left, byte[] right) {
    int commonLength = Math.min(left.length, right.length);
    for (int i = 0; i < commonLength; i++) {
      // Masking makes (byte) -1 count as 255, so 0xFF sorts after 0x01.
      int result = (left[i] & 0xff) - (right[i] & 0xff);
      if (result != 0) {
        return result;
      }
    }
    return left.length - right.length;
  }

  @Override
  public String toString() {
    return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
  }
}
