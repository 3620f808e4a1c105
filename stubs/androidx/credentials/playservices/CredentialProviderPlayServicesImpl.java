package androidx.credentials.playservices;

/**
 * Stand-in for androidx.credentials' Play services provider (a sign-in service, not on Maven
 * Central): only its companion object.
 */
public final class CredentialProviderPlayServicesImpl {
    public static final Object Companion = new Object();
}
