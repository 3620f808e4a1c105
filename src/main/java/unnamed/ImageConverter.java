package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Image work for the clipboard and image channel, run off the main thread. */
public final class ImageConverter {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** A new empty file with the extension in the app's image cache. */
    public static File createTempFile(Context context, String extension) throws IOException {
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        return File.createTempFile("img-", "." + extension, dir);
    }

    /**
     * Writes the image at path as a JPEG of the given quality, scaled down so that its longer
     * edge is at most maxEdge when that is given, and answers the new file's path and MIME type.
     */
    public static Map toJpeg(Context context, String path, Integer maxEdge, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IllegalArgumentException("cannot decode " + path);
        }
        int edge = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxEdge != null && edge > maxEdge) {
            float scale = maxEdge / (float) edge;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        File file;
        try {
            file = createTempFile(context, "jpg");
            try (FileOutputStream output = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return MapBuilder.build(new Interval("path", file.getAbsolutePath()), new Interval("mimeType", "image/jpeg"),
                new Interval("width", bitmap.getWidth()), new Interval("height", bitmap.getHeight()));
    }
}
