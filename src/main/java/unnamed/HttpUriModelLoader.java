/*
 * Accepts Uri models whose scheme is http or https and hands loading to another ModelLoader,
 * passing the Uri's string form as a RemoteUrl.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriModelLoader implements ModelLoader {
    public static final Set HTTP_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"http", "https"})));
    public final ModelLoader delegate;

    public HttpUriModelLoader(ModelLoader modelLoader) {
        this.delegate = modelLoader;
    }

    @Override
    public final boolean handles(Object obj) {
        // Matching is case-sensitive, and a Uri without a scheme yields null, which the set does
        // not contain.
        return HTTP_SCHEMES.contains(((Uri) obj).getScheme());
    }

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i2, DecodeOptions options) {
        return this.delegate.buildLoadData(new RemoteUrl(((Uri) obj).toString()), i, i2, options);
    }
}
