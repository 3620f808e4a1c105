package unnamed;

import java.nio.charset.StandardCharsets;

/** Seals answer text with the key of the current pairing, when one is set. */
public final class TextCipher {
    public static byte[] key;
    public static byte[] keyId;

    /** The sealed text, or null without a key or when sealing fails. */
    public static String encrypt(String text) {
        if (key == null || keyId == null) {
            return null;
        }
        try {
            return PushPayloadCrypto.encrypt(key, keyId, text.getBytes(StandardCharsets.UTF_8), "answer");
        } catch (Exception e) {
            return null;
        }
    }
}
