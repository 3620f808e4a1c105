/*
 * Builds an OverlayLabels from a string map and installs it on the overlay of the current
 * ScreenControlService instance. It does nothing when the map, the service instance or its overlay
 * is null.
 */
package unnamed;

import com.melrotec.remote.screen.ScreenControlService;

import java.util.Map;

public abstract class LabelConfig {

    public static void applyLabels(Map<String, ?> map) {
        if (map == null) {
            return;
        }
        ScreenControlService service = ScreenControlService.instance;
        if (service != null) {
            OverlayController overlay = service.overlay;
            if (overlay != null) {
                // The OverlayLabels constructor is positional, so these keys must stay in its
                // parameter order, or two texts are silently swapped.
                overlay.labels = new OverlayLabels(
                        getString("pill", map),
                        getString("pausedPill", map),
                        getString("stop", map),
                        getString("allow", map),
                        getString("allowTask", map),
                        getString("cancel", map),
                        getString("askHeader", map),
                        getString("countdown", map),
                        getString("pausedTitle", map),
                        getString("pausedBody", map),
                        getString("resume", map)
                );
            }
        }
    }

    public static final String getString(String key, Map<String, ?> map) {
        Object value = map.get(key);
        // A missing key and a non-string value both give an empty string, so every label is
        // non-null; for example, {"stop": 5} gives stop an empty text.
        String text = (value instanceof String) ? (String) value : null;
        return text == null ? "" : text;
    }
}
