/*
 * Drives MainActivity's method channels the way the Flutter side would. Each test starts the
 * activity through Robolectric, sends calls on its engine's Dart executor, and checks the
 * ErrorSink each call returns for a value, an error code or a not-implemented mark. The sound test
 * reads settings maps and answers the ringtone picker. The update tests copy a real APK into the
 * download folder with signature verification shadowed, then check archive details, the install
 * intent with its content URI, and refusals for paths outside that folder.
 */
package com.melrotec.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.Signature;
import android.content.pm.SigningDetails;
import android.content.pm.SigningInfo;
import android.content.pm.parsing.result.ParseInput;
import android.content.pm.parsing.result.ParseResult;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.ArraySet;
import android.util.apk.ApkSignatureVerifier;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ChannelMessenger;
import unnamed.ErrorSink;

/** The notification-sound and self-update channels MainActivity registers, called as the Dart side would. */
@RunWith(RobolectricTestRunner.class)
public class SoundAndUpdateChannelsTest {
    private MainActivity activity;
    private ChannelMessenger messenger;

    /**
     * setup() runs the activity through its start lifecycle, so the Flutter engine and its
     * channels exist before any call.
     */
    @Before public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.getFlutterEngine().getDartExecutor();
    }

    /**
     * The returned ErrorSink is filled when the handler replies; for a picker that happens only
     * after the activity result arrives.
     */
    private ErrorSink call(String channel, String method, Object arguments) {
        return messenger.send(channel, method, arguments);
    }

    @Test public void pickedSoundAndVibrationAreStoredAndRebuildTheChannel() {
        // setVibrate answers the whole settings map: the alert group's flag turns false while the
        // done group keeps its default of true.
        Map settings = (Map) call(MainActivity.SOUNDS_CHANNEL, "setVibrate", Map.of("group", "alert", "on", false)).value;
        assertEquals(false, settings.get("alertVibrate"));
        assertEquals(true, settings.get("doneVibrate"));

        ErrorSink pick = call(MainActivity.SOUNDS_CHANNEL, "pick", Map.of("group", "done"));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.getAction());
        // There is no reply yet, because the pick answers only once the picker returns.
        assertNull(pick.value);
        Uri chosen = Uri.parse("content://media/internal/audio/media/7");
        // Feeding the picker RESULT_OK with a chosen URI completes the pending call with the
        // updated settings.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, chosen));
        assertEquals(chosen.toString(), ((Map) pick.value).get("done"));

        Map listed = (Map) call(MainActivity.SOUNDS_CHANNEL, "sounds", null).value;
        assertEquals(chosen.toString(), listed.get("done"));
        assertEquals(false, listed.get("alertVibrate"));
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        NotificationChannel done = null;
        // The done group's channel is found by its "done_" id prefix; its sound must now be the
        // picked URI, which shows the channel was rebuilt.
        for (NotificationChannel channel : manager.getNotificationChannels()) {
            if (channel.getId().startsWith("done_")) {
                done = channel;
            }
        }
        assertEquals(chosen, done.getSound());
        // A pick without a known group opens no picker and answers the settings at once.
        assertEquals(listed, call(MainActivity.SOUNDS_CHANNEL, "pick", Map.of("group", "other")).value);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    /**
     * The APK's signer as the device reads it. Robolectric's package parser reads the APK, but its
     * signature verifiers need native code: the signer is given here, and SigningInfo answers from
     * what the parser found rather than from Robolectric's own settings.
     */
    @Implements(ApkSignatureVerifier.class)
    public static class ShadowSignatures {
        /**
         * The test later hashes these same bytes to predict the reported signer.
         */
        static final byte[] CERTIFICATE = {1, 2, 3};

        /**
         * Answers one signer with the fixed certificate and signature scheme 2, without reading
         * the APK's signing block.
         */
        @Implementation protected static ParseResult<SigningDetails> unsafeGetCertsWithoutVerification(ParseInput input, String path, int scheme) {
            return input.success(new SigningDetails(new Signature[] {new Signature(CERTIFICATE)}, 2, new ArraySet<>(), null));
        }

        /**
         * Verification returns the same signer, so both parser paths agree.
         */
        @Implementation protected static ParseResult<SigningDetails> verify(ParseInput input, String path, int scheme) {
            return unsafeGetCertsWithoutVerification(input, path, scheme);
        }
    }

    /**
     * A shadow with no implementations makes Robolectric run the real SigningInfo code.
     */
    @Implements(SigningInfo.class)
    public static class ParsedSigningInfo {
    }

    /**
     * Both shadows apply to this test only.
     */
    @Test @Config(shadows = {ShadowSignatures.class, ParsedSigningInfo.class})
    public void updateChannelReadsAndInstallsADownloadedApk() throws Exception {
        // downloadDir answers a path string for a folder that already exists.
        String dir = (String) call(MainActivity.UPDATE_CHANNEL, "downloadDir", null).value;
        assertTrue(new File(dir).isDirectory());
        // The build's resource package is a real APK of this app.
        Properties config = new Properties();
        // Robolectric's test config names the build's resource APK under android_resource_apk.
        try (InputStream in = getClass().getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        File apk = new File(dir, "app-2.0.apk");
        // The APK is copied into the download folder because install and archiveInfo accept only
        // files there, as the refusal test checks.
        Files.copy(new File(config.getProperty("android_resource_apk")).toPath(), apk.toPath());

        // canInstall follows the package manager's install permission, which is set to true here.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        assertEquals(true, call(MainActivity.UPDATE_CHANNEL, "canInstall", null).value);

        // versionName comes back empty for this resource APK, and signers lists one SHA-256 per
        // certificate.
        Map archive = (Map) call(MainActivity.UPDATE_CHANNEL, "archiveInfo", Map.of("path", apk.getPath())).value;
        assertEquals("com.mrdayone.dshmobile", archive.get("packageName"));
        assertEquals("", archive.get("versionName"));
        StringBuilder hex = new StringBuilder();
        // Each digest byte becomes two lowercase hex digits, so the 32-byte SHA-256 gives a
        // 64-character string.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(ShadowSignatures.CERTIFICATE)) {
            hex.append(String.format("%02x", b));
        }
        assertEquals(List.of(hex.toString()), archive.get("signers"));

        // A null error code means the install call succeeded.
        assertNull(call(MainActivity.UPDATE_CHANNEL, "install", Map.of("path", apk.getPath())).errorCode);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The intent carries a content URI from the app's update provider authority, with the file
        // name under updates/, rather than a file path.
        assertEquals(Uri.parse("content://com.mrdayone.dshmobile.updates/updates/app-2.0.apk"), install.getData());
        // The read grant lets the installer open the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading through the resolver checks that the provider serves exactly the copied bytes.
        try (InputStream in = activity.getContentResolver().openInputStream(install.getData())) {
            assertArrayEquals(Files.readAllBytes(apk.toPath()), in.readAllBytes());
        }

        // This call opens the system screen for allowing installs from unknown sources.
        assertNull(call(MainActivity.UPDATE_CHANNEL, "openInstallPermissionSettings", null).errorCode);
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test public void updateFilesOutsideTheDownloadDirectoryAreRefused() throws Exception {
        String dir = (String) call(MainActivity.UPDATE_CHANNEL, "downloadDir", null).value;
        File outside = new File(activity.getFilesDir(), "other.apk");
        outside.createNewFile();
        new File(dir, "notes.txt").createNewFile();
        // There are four refused cases: a real file outside the folder, a ".." path that leaves
        // it, a missing APK, and a non-APK file inside it.
        for (String path : new String[] {outside.getPath(), dir + "/../other.apk", dir + "/missing.apk", dir + "/notes.txt"}) {
            assertEquals("update-failed", call(MainActivity.UPDATE_CHANNEL, "install", Map.of("path", path)).errorCode);
            assertEquals("update-failed", call(MainActivity.UPDATE_CHANNEL, "archiveInfo", Map.of("path", path)).errorCode);
        }
        // Missing arguments fail the same way.
        assertEquals("update-failed", call(MainActivity.UPDATE_CHANNEL, "install", null).errorCode);
        // None of the refused calls started an install screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // An unknown method is reported as not implemented rather than as an error.
        assertTrue(call(MainActivity.UPDATE_CHANNEL, "unknown", null).notImplemented);
    }
}
