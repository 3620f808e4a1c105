/*
 * Handles taps on push notification actions: onReceive rebuilds a PushPayload2 from the intent
 * extras, collects reply text for "message" decisions, and then either posts an unlock prompt or
 * hands the payload to a DispatchRunnable on a new thread under goAsync. postAnswer is the network
 * step. It loads the stored key for the payload's keyId, encrypts a decision or message JSON, and
 * POSTs it to the payload's server, reporting success only for HTTP 202. hexToBytes decodes the
 * keyId for that encryption.
 */
package com.melrotec.remote;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.mrdayone.dshmobile.R;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CharsetConstants;
import unnamed.DispatchRunnable;
import unnamed.EnvelopeCipher;
import unnamed.KeyLengthSpec;
import unnamed.PrefsKeyStore;
import unnamed.PushNotifications;
import unnamed.PushPayloadCrypto;
import unnamed.PushPayload2;
import unnamed.RadixChecker;
import unnamed.StreamCloser;
import unnamed.StringUtils;

public final class PushActionReceiver extends BroadcastReceiver
{
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // The application context is used throughout because it outlives this receiver and is
        // handed to the background thread.
        final Context app = context.getApplicationContext();

        // Payload z extras; url, room a keyId smí chybět jen u lokální notifikace
        PushPayload2 p = null;
        {
            boolean isLocal = intent.getBooleanExtra("local", false);
            String tag = intent.getStringExtra("tag");
            if (tag != null) {
                String type     = intent.getStringExtra("type");
                String ptags    = intent.getStringExtra("id");
                String pd       = intent.getStringExtra("decision");
                String eurl     = intent.getStringExtra("url");
                // For local notifications a missing url, room or keyId becomes an empty string, so
                // the payload still builds. For remote ones the missing value stays null and the
                // check below drops the intent. postAnswer later refuses these empty values.
                if (eurl == null) eurl = (isLocal ? "" : null);
                String msg      = intent.getStringExtra("room");
                if (msg == null) msg = (isLocal ? "" : null);
                String quid     = intent.getStringExtra("keyId");
                if (quid == null) quid = (isLocal ? "" : null);
                String pc       = intent.getStringExtra("pc");
                String title    = intent.getStringExtra("title");
                String sid      = intent.getStringExtra("sid");
                String pcId     = intent.getStringExtra("pcId");

                // All six required fields must be present; pc, title, sid and pcId default to
                // empty strings.
                if (type != null && ptags != null && pd != null && eurl != null && msg != null && quid != null) {
                    p = new PushPayload2(
                        tag, type, ptags, pd, eurl, msg, quid,
                        pc == null ? "" : pc,
                        title == null ? "" : title,
                        sid == null ? "" : sid,
                        isLocal,
                        pcId == null ? "" : pcId
                    );
                }
            }
        }
        // An intent without a tag or with any required field missing is ignored silently.
        if (p == null) return;

        String text = null;
        // A message decision needs the typed reply from RemoteInput under "dsh_reply". If sanitize
        // returns null for it, nothing is sent.
        if (p.decision.equals("message")) {
            Bundle input = RemoteInput.getResultsFromIntent(intent);
            CharSequence cs = input == null ? null : input.getCharSequence("dsh_reply");
            text = PushPayloadCrypto.sanitize(cs);
            if (text == null) return;
        }

        // Odpověď na zprávu při zamčeném zařízení před Androidem 12 (mimo "card"): jen výzva k odemčení
        boolean locked = false;
        Object service = app.getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager km = service instanceof KeyguardManager ? (KeyguardManager) service : null;
        // Without a KeyguardManager the device is treated as unlocked.
        if (km != null) locked = km.isDeviceLocked();
        boolean fromCard = intent.getBooleanExtra("card", false);
        // The "card" extra bypasses this prompt. On Android 12 and later the branch is skipped, so
        // the reply goes through the normal dispatch.
        if (!fromCard && p.decision.equals("message")
            && Build.VERSION.SDK_INT < Build.VERSION_CODES.S && locked)
        {
            String title = p.title;
            // A blank title falls back to the generic push title.
            if (StringUtils.isBlank(title)) title = app.getString(R.string.push_generic_title);
            // The existing notification is cancelled by its tag and id 4243 before the prompt is
            // posted under the same tag. A failure to cancel is swallowed so the prompt still
            // appears.
            try {
                PushNotifications.getNotificationManager(app)
                    .cancel(p.tag, 4243);
            } catch (Throwable ignored) {}
            Notification notification = PushNotifications.createNotificationBuilder(app, title,
                app.getString(R.string.push_unlock_first), "needs-you").build();
            PushNotifications.postNotification(app, p.tag, notification);
            return;
        }

        // goAsync keeps the broadcast alive after onReceive returns, so the work on the new thread
        // is not cut off. The runnable receives the PendingResult together with the payload and
        // the reply text, which is null for non-message decisions.
        final PendingResult pr = goAsync();
        new Thread(new DispatchRunnable(p, text, this, app, pr)).start();
    }

    /**
     * Returns false without any network access in these cases: url, room or keyId is empty, no key
     * is stored for keyId, keyId is not even-length hex, or a message has no sid. Otherwise the
     * result is whether the server answered 202. Crypto, JSON and I/O failures propagate to the
     * caller. A non-null optText selects a message reply addressed to replyTarget, and null
     * selects a decision.
     */
    public static boolean postAnswer(Context ctx, PushPayload2 p,
                                     String optText, String replyTarget)
        throws IOException, InvalidAlgorithmParameterException,
               InvalidKeyException, NoSuchAlgorithmException,
               BadPaddingException, IllegalBlockSizeException,
               NoSuchPaddingException, JSONException
    {
        if (p.url.length() == 0 || p.room.length() == 0
            || p.keyId.length() == 0) return false;

        // 1) Klíč uložený pro keyId
        SharedPreferences sp = ctx.getApplicationContext()
            .getSharedPreferences("dsh_push", Context.MODE_PRIVATE);
        EnvelopeCipher gd = new EnvelopeCipher(
            new PrefsKeyStore(sp), new KeyLengthSpec(16));
        // The key comes from the private "dsh_push" preferences through EnvelopeCipher with
        // KeyLengthSpec(16); an unknown keyId returns null.
        byte[] dek = gd.loadKey(p.keyId);
        if (dek == null) return false;

        // 2) keyId jako hex
        byte[] pri = hexToBytes(p.keyId);
        if (pri == null) return false;

        // 3) Sestav a zašifruj odpověď
        long now = System.currentTimeMillis();
        String wire;
        if (optText != null) {
            if (p.sid.length() == 0) return false;
            wire = PushPayloadCrypto.buildMessageJson(replyTarget, p.sid,
                optText, now, false);
        } else {
            wire = PushPayloadCrypto.buildDecisionJson(p.type, p.id,
                p.decision, now);
        }
        // The decoded keyId bytes and the label "dsh-push-answer-v1|" followed by the room are
        // passed to encrypt along with the UTF-8 JSON. The sealed string is then wrapped as {"d":
        // sealed}.
        String sealed = PushPayloadCrypto.encrypt(dek, pri, wire.getBytes(CharsetConstants.UTF_8),
            "dsh-push-answer-v1|".concat(p.room));
        byte[] body = new JSONObject().put("d", sealed).toString().getBytes(CharsetConstants.UTF_8);

        // 4) POST odpovědi, úspěch jen při 202
        HttpURLConnection conn = (HttpURLConnection) new URL(p.url + "/v1/guest/" + p.room + "/answer")
            .openConnection();
        try {
            // Three-second connect and read timeouts bound how long the background thread holds
            // the broadcast. Redirects are not followed, and the body length is fixed up front.
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setInstanceFollowRedirects(false);
            conn.setRequestProperty("content-type", "application/json");
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream out = conn.getOutputStream();
            try {
                out.write(body);
            } catch (Throwable t) {
                StreamCloser.close(out, t);
                throw t;
            }
            out.close();
            return conn.getResponseCode() == 202;
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Returns null for null or odd-length input or for any pair that does not parse in radix 16.
     * Otherwise each two characters become one byte, e.g. "0aff" gives 10 and -1 as Java bytes.
     */
    private static byte[] hexToBytes(String hex) {
        if (hex == null || (hex.length() % 2) != 0) return null;
        byte[] b = new byte[hex.length() / 2];
        try {
            for (int i = 0; i < b.length; i++) {
                RadixChecker.check(16);
                b[i] = (byte) Integer.parseInt(hex.substring(2*i, 2*i + 2), 16);
            }
            return b;
        } catch (NumberFormatException e) { return null; }
    }

}
