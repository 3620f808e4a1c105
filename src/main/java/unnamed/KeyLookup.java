package unnamed;

/**
 * Looks push keys up in the envelope cipher's store. Both call sites (0: control frames,
 * 1: content frames) load the stored key for the id.
 */
public final class KeyLookup implements KeyResolver {
    public final EnvelopeCipher cipher;
    public final int kind;

    public KeyLookup(EnvelopeCipher cipher, int kind) {
        this.cipher = cipher;
        this.kind = kind;
    }

    @Override
    public Object resolve(String keyId) {
        return cipher.loadKey(keyId);
    }
}
