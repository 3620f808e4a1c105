package unnamed;

/** Stand-in for a Firebase library-version component: kind picks the app or device value it reports. */
public class ProviderSpec {
    public final int kind;

    public ProviderSpec(int kind) {
        this.kind = kind;
    }
}
