package unnamed;

import java.util.List;

/** A capture request's settings: its surfaces, options, template, callbacks and tags. */
public final class CaptureSettings {
    public static final ConfigOption OPTION = new ConfigOption("camerax.core.captureConfig");

    public final List surfaces;
    public final OptionSet options;
    public final int templateType;
    public final List captureCallbacks;
    public final TagSet tags;

    public CaptureSettings(List surfaces, OptionSet options, int templateType, List captureCallbacks, TagSet tags) {
        this.surfaces = surfaces;
        this.options = options;
        this.templateType = templateType;
        this.captureCallbacks = captureCallbacks;
        this.tags = tags;
    }
}
