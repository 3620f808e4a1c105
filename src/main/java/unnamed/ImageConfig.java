/*
 * Concrete image configuration that passes all its constructor arguments unchanged to
 * BaseImageConfig.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public final class ImageConfig extends BaseImageConfig {
    public ImageConfig(Size size, int i, String str, ImageSource imageSource, ImageLayout imageLayout, ImageStyle imageStyle, ImageEffect imageEffect, List list) {
        super(size, i, str, imageSource, imageLayout, imageStyle, imageEffect, list);
    }
}
