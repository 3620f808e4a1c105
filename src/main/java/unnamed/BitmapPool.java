package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap createMutableBitmap(int width, int height, Bitmap.Config config);
}
