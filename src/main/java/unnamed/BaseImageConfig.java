package unnamed;

import android.util.Size;

import java.util.List;

/** What an image is made of: size, format, name, source, layout, style, effect and extras. */
public abstract class BaseImageConfig {
    public final Size size;
    public final int format;
    public final String name;
    public final ImageSource source;
    public final ImageLayout layout;
    public final ImageStyle style;
    public final ImageEffect effect;
    public final List extras;
    // 35 is ImageFormat.YUV_420_888.
    public final boolean supportsYuv;

    public BaseImageConfig(Size size, int format, String name, ImageSource source, ImageLayout layout,
            ImageStyle style, ImageEffect effect, List extras) {
        this.size = size;
        this.format = format;
        this.name = name;
        this.source = source;
        this.layout = layout;
        this.style = style;
        this.effect = effect;
        this.extras = extras;
        this.supportsYuv = format == 35;
    }
}
