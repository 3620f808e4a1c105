/*
 * Fills a capture settings builder from a use case's settings: default capture settings first,
 * then the template type and capture callback, then every option the settings carry. Later steps
 * override or add to what earlier ones set, and instance is a shared object with no state of its
 * own.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CameraCaptureConfigurator {
    public static final CameraCaptureConfigurator instance = new CameraCaptureConfigurator();

    public void configure(UseCaseSettings settings, CaptureSettingsBuilder builder) {
        settings.getClass();
        // Defaults may be absent; then no callbacks, tags or surfaces are copied, the template
        // falls back to -1 and options start from OptionSet.EMPTY.
        CaptureSettings defaults = (CaptureSettings) settings.retrieve(UseCaseSettings.DEFAULT_CAPTURE_SETTINGS, null);
        OptionSet options = OptionSet.EMPTY;
        options.getClass();
        ConfigOption option = CaptureSettings.OPTION;
        HashSet hashSet = new HashSet();
        MutableOptions mutableOptions = MutableOptions.create();
        ArrayList arrayList = new ArrayList();
        TagSet tags = MutableTagSet.create();
        ArrayList arrayList2 = new ArrayList(hashSet);
        OptionSet optionsCopy = OptionSet.copyOf(mutableOptions);
        ArrayList arrayList3 = new ArrayList(arrayList);
        TagSet emptyTags = TagSet.EMPTY;
        ArrayMap arrayMap = new ArrayMap();
        ArrayMap arrayMap2 = tags.map;
        for (String key : (Set<String>) arrayMap2.keySet()) {
            arrayMap.put(key, arrayMap2.get(key));
        }
        TagSet tagsCopy = new TagSet(arrayMap);
        int templateType = -1;
        new CaptureSettings(arrayList2, optionsCopy, -1, arrayList3, tagsCopy);
        // With defaults, their template type becomes the fallback and their callbacks, tags and
        // surfaces are added; putAll lets a default tag replace a builder tag with the same key,
        // and the surface HashSet drops duplicates.
        if (defaults != null) {
            templateType = defaults.templateType;
            builder.addAllCaptureCallbacks(defaults.captureCallbacks);
            options = defaults.options;
            ((MutableTagSet) builder.tagSet).map.putAll((Map) defaults.tags.map);
            Iterable surfaces = Collections.unmodifiableList(defaults.surfaces);
            surfaces.getClass();
            for (DeferredSurface surface : (Iterable<DeferredSurface>) surfaces) {
                ((HashSet) builder.surfaces).add(surface);
            }
        }
        // Replaces any earlier builder options with a MutableOptions built from the defaults'
        // options, or from EMPTY.
        builder.options = MutableOptions.from(options);
        new CameraOptionsConfig(settings);
        // An explicit template option overrides the defaults: with a default template of 1 and no
        // option the builder gets 1, while an option of 3 gives 3.
        Object template = settings.retrieve(CameraOptionsConfig.TEMPLATE_TYPE_OPTION, templateType);
        template.getClass();
        builder.templateType = ((Number) template).intValue();
        CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) settings.retrieve(CameraOptionsConfig.CAPTURE_CALLBACK_OPTION, null);
        if (captureCallback != null) {
            // The single callback from settings is wrapped and added after any default callbacks.
            builder.addCaptureCallback(new CameraCaptureHolder(captureCallback));
        }
        PrefsKeyStore prefsKeyStore = new PrefsKeyStore(7);
        // Every option in settings is collected into prefsKeyStore.value, then copied and merged
        // into the builder; this has to follow the options replacement above, which would
        // otherwise discard the merged options.
        settings.visitOptions(new ComposedHandler(0, prefsKeyStore, settings));
        OptionSet collected = OptionSet.copyOf((MutableOptions) prefsKeyStore.value);
        builder.mergeOptions(new RequestOptions(collected));
    }
}
