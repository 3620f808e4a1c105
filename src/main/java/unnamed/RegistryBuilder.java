package unnamed;

import java.util.HashMap;

/**
 * Collects the encoder of each model class.
 */
public final class RegistryBuilder {
    public final HashMap<Class, Encoder> encoders = new HashMap<>();

    public void registerEncoder(Class modelClass, Encoder encoder) {
        encoders.put(modelClass, encoder);
    }
}
