package unnamed;

public abstract class Utf8Codec {
  /**
   * Returns the index just past the last byte written, not a byte count. Room is checked against
   * outputOffset + length before each write.
   */
  public static int encodeUtf8Into(String input, byte[] output, int outputOffset, int length) {
    int utf16Length = input.length();
    int j = outputOffset;
    int i = 0;
    int outLimit = outputOffset + length;

    // ASCII fast path: when most bytes are ASCII (i.e. <128), UTF-8 is byte-for-byte equivalent
    // to UTF-16.
    for (char c; i < utf16Length && i + j < outLimit && (c = input.charAt(i)) < 0x80; i++) {
      output[j + i] = (byte) c;
    }
    if (i == utf16Length) {
      return j + utf16Length;
    }
    j += i;

    // Each branch first checks that all of its bytes fit, so a char is never half written.
    for (char c; i < utf16Length; i++) {
      c = input.charAt(i);
      if (c < 0x80 && j < outLimit) {
        // ASCII, write a byte.
        output[j++] = (byte) c;
      } else if (c < 0x800 && j <= outLimit - 2) { // 11 bits, two UTF-8 bytes
        // The cast keeps the low 8 bits: 0xF << 6 is 0x3C0, which gives a 0xC0 lead byte. The same
        // holds for 0x1E0 (0xE0) and 0xF0 below.
        output[j++] = (byte) ((0xF << 6) | (c >>> 6));
        output[j++] = (byte) (0x80 | (0x3F & c));
      } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c)
          && (j <= outLimit - 3)) {
        // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
        output[j++] = (byte) ((0xF << 5) | (c >>> 12));
        output[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
        output[j++] = (byte) (0x80 | (0x3F & c));
      } else if (j <= outLimit - 4) {
        // Minimum code point represented by a surrogate pair is 0x10000, 17 bits, four UTF-8
        // bytes
        final char low;
        // A high surrogate needs its low surrogate next. The ++i takes that char, so the loop
        // skips it.
        if (i + 1 == input.length()
            || !Character.isSurrogatePair(c, (low = input.charAt(++i)))) {
          throw new UnpairedSurrogateException((i - 1), utf16Length);
        }

        int codePoint = Character.toCodePoint(c, low);
        output[j++] = (byte) ((0xF << 4) | (codePoint >>> 18));
        output[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
        output[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
        output[j++] = (byte) (0x80 | (0x3F & codePoint));
      } else {
        // If we are surrogates and we're not a surrogate pair, always throw an
        // EncodingException instead of reporting a failed write.
        if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
            && (i + 1 == input.length()
                || !Character.isSurrogatePair(c, input.charAt(i + 1)))) {
          throw new UnpairedSurrogateException(i, utf16Length);
        }
        ErrorReporter.reportWriteFailure(c, j);
        return 0;
      }
    }
    return j;
  }

  public static int encodedLength(String sequence) {
    int utf16Length = sequence.length();
    // Starts at one byte per char and adds the extra bytes: é (0xE9) adds 1, so "é" is 2 bytes.
    int utf8Length = utf16Length;
    int i = 0;

    // This loop optimizes for pure ASCII.
    while (i < utf16Length && sequence.charAt(i) < 0x80) {
      i++;
    }

    // This loop optimizes for chars less than 0x800.
    for (; i < utf16Length; i++) {
      char c = sequence.charAt(i);
      if (c < 0x800) {
        // (0x7f - c) >>> 31 is 1 when c > 0x7f and 0 when c is ASCII.
        utf8Length += ((0x7f - c) >>> 31); // branch free!
      } else {
        utf8Length += encodedLengthGeneral(sequence, i);
        break;
      }
    }

    // Only an int wrap can make the total smaller than the char count. Adding 2^32 gives the true
    // length.
    if (utf8Length < utf16Length) {
      // Necessary and sufficient to detect overflow.
      ErrorReporter.reportLengthOverflow((long) utf8Length + (1L << 32));
      return 0;
    }
    return utf8Length;
  }

  private static int encodedLengthGeneral(String sequence, int start) {
    int utf16Length = sequence.length();
    int utf8Length = 0;
    for (int i = start; i < utf16Length; i++) {
      char c = sequence.charAt(i);
      if (c < 0x800) {
        utf8Length += (0x7f - c) >>> 31; // branch free!
      } else {
        // Adds 2 to the 1 counted per char, so 3 bytes. A surrogate pair counts 1 + 1 + 2 = 4 and
        // skips the low char.
        utf8Length += 2;
        if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
          // Check that we have a well-formed surrogate pair.
          int cp = Character.codePointAt(sequence, i);
          // codePointAt returns the lone surrogate value when there is no valid pair, which is
          // always below 0x10000.
          if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
            throw new UnpairedSurrogateException(i, utf16Length);
          }
          i++;
        }
      }
    }
    return utf8Length;
  }

  static {
    // Reading the field makes sure MemoryDefaults is initialized.
    if (NativeFlags.IS_ENABLED && NativeFlags.IS_SUPPORTED) {
      int unused = MemoryDefaults.ZERO;
    }
  }
}
