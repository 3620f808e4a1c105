package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Builds a capture request's settings. */
public final class CaptureSettingsBuilder {
    public final Set surfaces = new HashSet();
    public final List captureCallbacks = new ArrayList();
    public TagSet tagSet = MutableTagSet.create();
    public MutableOptions options = MutableOptions.create();
    public int templateType = -1;

    public void addAllCaptureCallbacks(Collection callbacks) {
        for (Object callback : callbacks) {
            addCaptureCallback(callback);
        }
    }

    public void addCaptureCallback(Object callback) {
        if (!captureCallbacks.contains(callback)) {
            captureCallbacks.add(callback);
        }
    }

    /** Later options win over the ones already set. */
    public void mergeOptions(RequestOptions requestOptions) {
        options.values.putAll(requestOptions.options.values);
    }

    public void setOptions(OptionSet optionSet) {
        options = MutableOptions.from(optionSet);
    }
}
