package unnamed;

import android.content.SharedPreferences;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import java.util.Base64;

/**
 * The push keys: one random 32-byte AES key per paired computer, stored under a random hex key id
 * ("key.{keyId}", URL-safe Base64) with the computer's current key id ("pc.{pcId}").
 */
public final class EnvelopeCipher {
    public final PrefsKeyStore store;
    public final KeyLengthSpec keyIdLength;

    public EnvelopeCipher(PrefsKeyStore store, KeyLengthSpec keyIdLength) {
        this.store = store;
        this.keyIdLength = keyIdLength;
    }

    /** The preferences that the shared_preferences calls with these options use: this store's. */
    public static SharedPreferences b(EnvelopeCipher cipher, SharedPreferencesPigeonOptions options) {
        return cipher.store.prefs;
    }

    /** The key stored for the key id, or null. */
    public byte[] loadKey(String keyId) {
        String stored = store.get("key." + keyId);
        return stored == null ? null : Base64Codec.decode(stored);
    }

    /** The computer's key id and key (Base64), made and stored on first use. */
    public Interval ensureKey(String pcId) {
        String keyId = store.get("pc." + pcId);
        String key = keyId == null ? null : store.get("key." + keyId);
        if (key == null) {
            byte[] id = new byte[keyIdLength.length / 2];
            byte[] secret = new byte[32];
            PushPayloadCrypto.secureRandom.nextBytes(id);
            PushPayloadCrypto.secureRandom.nextBytes(secret);
            keyId = ArrayUtils.joinToString(id, "", new CallbackArgs(11), 30);
            key = Base64.getUrlEncoder().withoutPadding().encodeToString(secret);
            store.put("key." + keyId, key);
            store.put("pc." + pcId, keyId);
        }
        return new Interval(keyId, key);
    }

    /** Drops the computer's key, so pushes sealed with it no longer open. */
    public void forgetKey(String pcId) {
        String keyId = store.get("pc." + pcId);
        if (keyId != null) {
            store.remove("key." + keyId);
        }
        store.remove("pc." + pcId);
    }
}
