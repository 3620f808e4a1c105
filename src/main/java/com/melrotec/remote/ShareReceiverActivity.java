/*
 * Receives shares and views from other apps without showing any UI, gathers the offered URIs or
 * text, and relays them to MainActivity as an INCOMING_FILES intent. onCreate runs
 * forwardSharedIntent once and always finishes, even after an error.
 */
package com.melrotec.remote;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import unnamed.JoinUtils;
import unnamed.StringUtils;
import unnamed.UriUtils;

public final class ShareReceiverActivity extends Activity {

    @Override
    public final void onCreate(Bundle s) {
        super.onCreate(s);
        // Only the exception class name is logged, not its message.
        try {
            forwardSharedIntent(getIntent());
        } catch (Exception e) {
            // Chyba při přeposílání nesmí shodit aktivitu.
            Log.w("DSHIncoming", "share not forwarded: " + e.getClass().getSimpleName());
        }
        finish(); // headless dojet
    }

    public final void forwardSharedIntent(Intent intent) {
        if (intent == null) return;
        ArrayList<Uri> uris = new ArrayList<>();
        String action = intent.getAction();
        if (action == null) return;
        switch (action) {
            case Intent.ACTION_SEND: {
                Uri one;
                // From Android 13 the typed getter is used. Older versions read an untyped
                // Parcelable and keep it only if it is a Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    one = intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
                } else {
                    Parcelable legacy = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                    one = legacy instanceof Uri ? (Uri) legacy : null;
                }
                if (one != null) uris.add(one);
                break;
            }
            case Intent.ACTION_SEND_MULTIPLE: {
                ArrayList<Uri> many = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    ? intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class)
                    : intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                if (many != null) uris.addAll(many);
                break;
            }
            case Intent.ACTION_VIEW:
                Uri v = intent.getData();
                if (v != null) uris.add(v);
                break;
            default:
                // Any other action forwards nothing.
                return;
        }
        // Doplň URI z ClipData.
        for (Uri u : (List<Uri>) UriUtils.urisOf(intent.getClipData())) {
            if (!uris.contains(u)) uris.add(u);
        }
        List<Uri> allowed = new ArrayList<>();
        for (Uri u : uris) {
            // Each URI must pass UriUtils.isAllowed against this app's package name; rejected ones
            // are dropped without notice.
            if (UriUtils.isAllowed(u, getPackageName())) {
                allowed.add(u);
            }
        }
        // Text jen u SEND bez povolených URI.
        String text = null;
        // Text is read only when no allowed URI exists, so the forwarded intent carries files or
        // text, never both. The text goes through StringUtils.take with 1000000 as the limit.
        if (Intent.ACTION_SEND.equals(intent.getAction()) && allowed.isEmpty()) {
            CharSequence raw = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
            String s = raw == null ? null : raw.toString();
            if (s != null) {
                text = StringUtils.take(1000000, s);
            }
        }
        // Nothing is started when there are no allowed URIs and the text is missing or blank.
        if (allowed.isEmpty() && (text == null || StringUtils.isBlank(text))) {
            return;
        }
        // FLAG_GRANT_READ_URI_PERMISSION extends read access on the ClipData URIs to MainActivity.
        // CLEAR_TOP with SINGLE_TOP reuses a running instance at the top of the stack.
        Intent fwd = new Intent(this, MainActivity.class)
            .setAction("com.melrotec.remote.INCOMING_FILES")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!allowed.isEmpty()) {
            Uri first = (Uri) (allowed.get(0));
            // The first URI seeds a ClipData labelled "files", and the remaining ones from
            // JoinUtils.tail are added as items.
            ClipData cd = ClipData.newRawUri("files", first);
            for (Uri u : (List<Uri>) JoinUtils.tail(allowed)) {
                cd.addItem(new ClipData.Item(u));
            }
            fwd.setClipData(cd);
        }
        if (text != null && !StringUtils.isBlank(text)) {
            fwd.putExtra("com.melrotec.remote.INCOMING_TEXT", text);
        }
        startActivity(fwd);
    }

}
