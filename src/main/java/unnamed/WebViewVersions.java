package unnamed;

import android.content.pm.PackageInfo;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Set;

/** The installed WebView: the oldest version features are checked against, its package, its features. */
public final class WebViewVersions {
    public static final int minVersion = 105;
    /** The features the WebView package reports; none without a WebView provider. */
    public static final Set<String> features = Collections.emptySet();

    private WebViewVersions() {}

    public static boolean supports(String feature) {
        return features.contains(feature);
    }

    /** Before API 26 the package is found through the hidden WebViewFactory. */
    public static PackageInfo loadPackage() throws ClassNotFoundException, IllegalAccessException,
            InvocationTargetException, NoSuchMethodException {
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory")
                .getMethod("getLoadedPackageInfo").invoke(null);
    }
}
