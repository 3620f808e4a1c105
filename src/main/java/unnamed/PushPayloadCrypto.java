/*
 * Seals and opens byte payloads with AES-GCM under 32-byte keys, and builds small JSON bodies and
 * cleans user text. encrypt writes key id, fresh nonce and ciphertext with tag, then
 * Base64-encodes; decrypt reverses that, fetching the key from a KeyResolver by key id, and
 * returns null on any exception inside its try.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushPayloadCrypto {
    public static final SecureRandom secureRandom = new SecureRandom();

    // Layout: 8-byte key id, 12-byte nonce, then ciphertext with a 16-byte tag.
    public static byte[] decrypt(String blob, KeyResolver keyResolver) {
        // This check sits outside the try, so a null blob throws NullPointerException instead of
        // returning null.
        blob.getClass();
        try {
            byte[] payload = Base64Codec.decode(blob);
            // The payload needs at least 8 + 12 + 16 = 36 bytes; a 35-byte payload or a null
            // decode result returns null before any key lookup.
            if ((payload == null ? 0 : payload.length) < 8 + 12 + 16) {
                return null;
            }
            IndexChecks.checkToIndex(8, payload.length);
            byte[] keyId = Arrays.copyOfRange(payload, 0, 8);
            keyId.getClass();
            // The key id bytes are turned into a string through ArrayUtils.joinToString, and the
            // resolver looks up that string.
            byte[] key = (byte[]) keyResolver.resolve(ArrayUtils.joinToString(keyId, "", new CallbackArgs(11), 30));
            // A missing key, or a key of any length other than 32 bytes, returns null before the
            // cipher is set up.
            if ((key == null ? 0 : key.length) != 32) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The nonce is read in place from bytes 8 to 19, and the 128-bit
            // tag matches the 16 bytes counted above.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, payload, 8, 12));
            // Decryption authenticates against this fixed associated data, so a payload sealed
            // under any other aad fails the tag check and ends as null.
            byte[] bytes = "dsh-push-v1".getBytes(CharsetConstants.UTF_8);
            bytes.getClass();
            cipher.updateAAD(bytes);
            // Everything after the 20-byte header is ciphertext plus tag; a 52-byte payload passes
            // 32 bytes and yields 16 bytes of plaintext.
            return cipher.doFinal(payload, 8 + 12, payload.length - (8 + 12));
        } catch (Exception unused) {
            return null;
        }
    }

    public static String encrypt(byte[] key, byte[] keyId, byte[] content, String aad)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A wrong key length or key id length calls Validator.fail and returns null without
        // encrypting.
        if (key.length != 32) {
            Validator.fail("key must be 32 bytes");
            return null;
        } else if (keyId.length != 8) {
            Validator.fail("keyId must be 8 bytes");
            return null;
        } else {
            byte[] nonce = new byte[12];
            // A fresh random nonce on each call makes the same content encrypt differently every
            // time; GCM needs nonces not to repeat under one key.
            secureRandom.nextBytes(nonce);
            if (nonce.length != 12) {
                Validator.fail("nonce must be 12 bytes");
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // doFinal appends the 128-bit tag to the ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            // decrypt can open the result only when this aad equals the associated data it uses.
            byte[] bytes = aad.getBytes(CharsetConstants.UTF_8);
            bytes.getClass();
            cipher.updateAAD(bytes);
            byte[] sealed = cipher.doFinal(content);
            byte[] header = ByteArrays.concat(keyId, nonce);
            sealed.getClass();
            // The result is key id, nonce, then ciphertext and tag: 10 bytes of content give 8 +
            // 12 + 10 + 16 = 46 bytes before encoding.
            byte[] combined = ByteArrays.concat(header, sealed);
            return Base64Codec.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_", false, combined);
        }
    }

    /**
     * Builds a version 1 message body; voice appears only for audio, set to true, and is left out
     * otherwise rather than set to false. A null text throws NullPointerException.
     */
    public static String buildMessageJson(String id, String sid, String text, long at, boolean isAudio) throws JSONException {
        text.getClass();
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("v", 1);
        jSONObject.put("type", "message");
        jSONObject.put("id", id);
        jSONObject.put("sid", sid);
        jSONObject.put("text", text);
        jSONObject.put("at", at);
        if (isAudio) {
            jSONObject.put("voice", true);
        }
        String json = jSONObject.toString();
        json.getClass();
        return json;
    }

    /**
     * Same shape as buildMessageJson, but the caller gives the type; a null decision throws
     * NullPointerException.
     */
    public static String buildDecisionJson(String type, String id, String decision, long at) throws JSONException {
        decision.getClass();
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("v", 1);
        jSONObject.put("type", type);
        jSONObject.put("id", id);
        jSONObject.put("decision", decision);
        jSONObject.put("at", at);
        String json = jSONObject.toString();
        json.getClass();
        return json;
    }

    // Replaces control characters, trims, and caps the text at 500 code points and 2000 bytes.
    public static String sanitize(CharSequence charSequence) {
        if (charSequence == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < charSequence.length()) {
            char charAt = charSequence.charAt(i);
            // Control characters other than newline, and also DEL, become spaces, so a tab or
            // carriage return turns into a space.
            if ((charAt < ' ' && charAt != '\n') || charAt == 127) {
                charAt = ' ';
            }
            sb.append(charAt);
            i++;
        }
        String trimmed = StringUtils.trim(sb.toString()).toString();
        StringBuilder sb2 = new StringBuilder();
        int byteCount = 0;
        int codePoints = 0;
        int offset = 0;
        // Copies whole code points until 500 are taken or the next one would push the UTF-8 size
        // past 2000 bytes; 600 'é' characters at 2 bytes each stop at 500 code points and 1000
        // bytes.
        while (offset < trimmed.length() && codePoints < 500) {
            int codePoint = trimmed.codePointAt(offset);
            char[] chars = Character.toChars(codePoint);
            chars.getClass();
            String character = new String(chars);
            // Advances by one or two chars, so a surrogate pair counts as one code point and is
            // never split.
            offset += Character.charCount(codePoint);
            codePoints++;
            byte[] bytes = character.getBytes(CharsetConstants.UTF_8);
            bytes.getClass();
            if (bytes.length + byteCount <= 2000) {
                sb2.appendCodePoint(codePoint);
                byteCount += bytes.length;
            } else {
                break;
            }
        }
        String result = StringUtils.trim(sb2.toString()).toString();
        // If nothing is left after the second trim, null is returned.
        if (result.length() == 0) {
            return null;
        }
        return result;
    }
}
