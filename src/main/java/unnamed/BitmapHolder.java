package unnamed;

import android.graphics.Bitmap;

public final class BitmapHolder implements ResourceResult {
    public final BitmapStore store;
    public final Bitmap bitmap;

    public BitmapHolder(BitmapStore store, Bitmap bitmap) {
        this.store = store;
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }
}
