/*
 * Supplies an image for an ImageJob. Type 0 returns a new ImageSource for the context. Any other
 * type reads the primary clipboard and looks for the first item whose content URI resolves to an
 * image MIME type. That item is streamed into a temporary file, and get returns a map holding the
 * file's path and MIME type, or null when nothing qualifies. IOExceptions from reading are
 * rethrown unchecked through sneakyThrow, so get needs no throws clause.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Returns an {@link ImageSource} for type 0; otherwise copies the first image on the clipboard
 * into a temporary file and returns its path and MIME type.
 */
public final class ClipboardImageProvider implements ImageJob {

    /**
     * Only 0 is treated specially; every other value takes the clipboard path.
     */
    public final int type;
    public final Context context;

    public ClipboardImageProvider(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                return new ImageSource(context);
            }

        }

        // Reading the field initialises ImageConverter.
        Handler mainHandler = ImageConverter.mainHandler;
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        // With no primary clip, get returns null without touching any files.
        ClipData clip = clipboard.getPrimaryClip();

        try {
            return clip != null ?
                    readClipboard(this.context, clip) : null;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private static Object readClipboard(Context context, ClipData clip) throws IOException {
        // Items are tried in order and the first one that saves successfully wins; non-image
        // items, items without a URI and items that fail to save are skipped.
        for (int i = 0, count = clip.getItemCount(); i < count; i++) {
            ClipData.Item item = clip.getItemAt(i);

            Uri uri = item.getUri();
            if (uri != null) {
                String clipMime = context.getContentResolver().getType(uri);
                if (clipMime != null &&
                        StringPrefixes.startsWith(clipMime, "image/", false)) {
                    String imgExt = MimeTypeMap.getSingleton()
                            .getExtensionFromMimeType(clipMime);

                    // When MimeTypeMap knows no extension for the MIME type, the file gets the
                    // "img" extension instead.
                    File file = ImageConverter.createTempFile(
                            context, imgExt != null ? imgExt : "img");

                    InputStream source = context.getContentResolver()
                            .openInputStream(uri);
                    boolean saved;

                    if (source != null) {
                        try {
                            FileOutputStream dest =
                                    new FileOutputStream(file);
                            try {
                                // 64 << 10 gives a 65,536-byte buffer.
                                byte[] buffer = new byte[64 << 10];
                                long sum = 0;
                                int read;

                                saved = true;
                                while ((read = source.read(buffer)) >= 0) {
                                    // The total is checked before writing, so the chunk that
                                    // pushes it past 41,943,040 bytes is never written; the
                                    // partial file is then deleted below.
                                    sum += read;
                                    // Give up on images larger than 40 MiB.
                                    if (sum > (40L << 20)) {
                                        saved = false;
                                        break;
                                    }

                                    dest.write(buffer, 0, read);
                                }
                            } catch (Throwable ex) {
                                // Closes dest with the original throwable passed along and
                                // rethrows it; on success dest is closed normally just after.
                                try {
                                    throw ex;
                                } finally {
                                    StreamCloser.close(dest, ex);
                                }
                            }
                            dest.close();
                        } catch (Throwable ex) {
                            // The same close-and-rethrow pattern applies to the source stream, so
                            // both streams are closed on failure as well as on success.
                            try {
                                throw ex;
                            } finally {
                                StreamCloser.close(source, ex);
                            }
                        }
                        source.close();
                    } else {
                        saved = false;
                    }

                    // A stream that yields zero bytes also fails this check, so empty files are
                    // removed and the loop moves on to the next item.
                    if (saved && file.length() > 0) {
                        return MapBuilder.build(new Interval[] {
                                new Interval("path",
                                        file.getAbsolutePath()),
                                new Interval("mimeType",
                                        clipMime)
                        });
                    }

                    // Reached for oversized, empty or unopenable content; the result of delete is
                    // ignored.
                    file.delete();
                }
            }
        }

        return null;
    }

    /**
     * T is inferred as RuntimeException at the call site and the unchecked cast is erased, so a
     * checked exception escapes unchanged; the return type lets callers write throw
     * sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
