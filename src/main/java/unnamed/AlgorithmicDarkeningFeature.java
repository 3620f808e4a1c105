/*
 * Decides whether algorithmic darkening is usable. On devices below API 29 it tightens the base
 * check by reading the installed WebView package's version name, and it reports SDK support only
 * from API 33.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends FeatureBase {

    public final Pattern versionPattern;

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        this.versionPattern = Pattern.compile("");
    }

    @Override
    public final boolean isEnabled() {
        boolean enabled = super.isEnabled();
        // Below API 29, a positive base result is checked again against the WebView package. From
        // API 29 the base result stands as it is.
        if (enabled && Build.VERSION.SDK_INT < 29) {
            int minVersion = WebViewVersions.minVersion;
            PackageInfo packageInfo = null;
            // From API 26 the current WebView package comes from NotificationHelper. Older
            // releases load it through WebViewVersions, and any reflection failure leaves it null.
            if (Build.VERSION.SDK_INT >= 26) {
                packageInfo = NotificationHelper.getCurrentWebViewPackage();
            } else {
                try {
                    packageInfo = WebViewVersions.loadPackage();
                } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException unused) {
                }
            }
            // Starts false, so a missing package, or a version name without a match, turns the
            // feature off.
            enabled = false;
            if (packageInfo != null) {
                Matcher matcher = this.versionPattern.matcher(packageInfo.versionName);
                // The first versionPattern match in the version name is parsed as an integer and
                // must be at least 105.
                enabled = matcher.find() && Integer.parseInt(packageInfo.versionName.substring(matcher.start(), matcher.end())) >= 105;
            }
        }
        return enabled;
    }

    @Override
    public final boolean isSdkSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
