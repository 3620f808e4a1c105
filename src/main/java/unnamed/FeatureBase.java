package unnamed;

/**
 * A WebView feature: its public name and the name the installed WebView knows it by. It is on
 * when the platform supports it or the WebView reports it.
 */
public abstract class FeatureBase {
    public final String publicName;
    public final String internalName;

    public FeatureBase(String publicName, String internalName) {
        this.publicName = publicName;
        this.internalName = internalName;
    }

    public boolean isEnabled() {
        return isSdkSupported() || WebViewVersions.supports(internalName);
    }

    public abstract boolean isSdkSupported();
}
