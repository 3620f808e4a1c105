package unnamed;

import android.graphics.Bitmap;

public interface BitmapRecycler {
    void recycleBitmap(Bitmap bitmap);
}
