package unnamed;

import java.util.ArrayList;

/**
 * Keeps the registrations added to it, in order.
 */
public final class EncoderRegistry {
    public final ArrayList<Registrations> registrations = new ArrayList<>();

    public void add(Registrations registration) {
        registrations.add(registration);
    }
}
