package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Shared files: which URIs are taken, and where their copies are staged for the Dart side. */
public final class UriUtils {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    // The share channel; set when MainActivity registers its channels.
    public static MethodInvoker channel;

    /** The URIs of the clip's items, in order; none without a clip. */
    public static List<Uri> urisOf(ClipData clip) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        return uris;
    }

    /**
     * Only content URIs of other apps are taken: a file URI or one of this app's own providers
     * would hand the app's private files to the Dart side.
     */
    public static boolean isAllowed(Uri uri, String packageName) {
        String authority = uri.getAuthority();
        return "content".equals(uri.getScheme()) && authority != null && authority.length() > 0
                && !authority.equals(packageName) && !authority.startsWith(packageName + ".");
    }

    /** The name the sharing app gives the file, else the URI's last segment. */
    public static String displayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // fall back to the URI
        }
        return uri.getLastPathSegment();
    }

    /** A plain file name: no path, no control or reserved characters, at most 120 characters. */
    public static String safeFileName(String name) {
        String base = name == null ? "" : name.substring(name.lastIndexOf('/') + 1);
        base = base.replaceAll("[\\\\:*?\"<>|\\p{Cntrl}]", "_");
        if (base.length() > 120) {
            base = base.substring(base.length() - 120);
        }
        return base.isEmpty() || base.equals(".") || base.equals("..") ? "shared" : base;
    }

    /**
     * A new folder for one staged item under the cache's "incoming", so a failed copy removes only
     * its own folder and items of the same name do not overwrite each other.
     */
    public static File stagingDir(Context context) {
        File dir = new File(new File(context.getCacheDir(), "incoming"), UUID.randomUUID().toString());
        dir.mkdirs();
        return dir;
    }
}
