/*
 * Stands in for a separate app's content provider, so tests can hand this app content URIs it does
 * not own. Files come from an "other" folder under the app's files directory and open read-only by
 * the URI's last path segment. Queries answer one display-name row, and inserts, deletes and
 * updates change nothing.
 */
package com.melrotec.remote;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;

/** Test helper: another app's file provider, serving files from the test's "other" folder. */
public class OtherAppFiles extends ContentProvider {
    static final String AUTHORITY = "com.other.files";

    /**
     * Creates the folder when it is absent, so tests can write into it before any URI is opened.
     */
    static File dir(android.content.Context context) {
        File dir = new File(context.getFilesDir(), "other");
        dir.mkdirs();
        return dir;
    }

    @Override public boolean onCreate() {
        return true;
    }

    @Override public String getType(Uri uri) {
        // Only a path ending in ".png" is an image; any other, such as "notes.txt", is text/plain.
        return uri.getPath().endsWith(".png") ? "image/png" : "text/plain";
    }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(new File(dir(getContext()), uri.getLastPathSegment()),
                ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
        // The name is the last segment with "shared " in front, so a URI ending in "a.png" is
        // listed as "shared a.png".
        cursor.addRow(new Object[] {"shared " + uri.getLastPathSegment()});
        return cursor;
    }

    @Override public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
