package androidx.credentials.playservices;

/** Stand-in for androidx credentials' Play services provider: only its companion is touched. */
public class CredentialProviderPlayServicesImpl {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
