/*
 * Static helpers around Android platform APIs, most of them choosing an API overload by SDK level.
 * handleUpdateCall serves an app-update flow over a method-call interface: it reports the download
 * directory, checks install permission, reads an APK's signer digests through getArchiveSignatures
 * and launches the package installer. Both file-based operations pass the caller's path through
 * resolveUpdateFile, which accepts only an existing .apk directly inside the download directory.
 * The remaining helpers convert or read camera, encoder-profile, photo-picker, package, bundle and
 * accessibility data. These helpers keep no state between calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraExtensionCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.EncoderProfiles;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class AndroidPlatformUtils {
   public static void handleUpdateCall(File directory, Activity activity, MethodCall call, ErrorSink result) {
      // Null-checks the call before the try block, so a null call escapes as an exception instead
      // of becoming an error reply.
      call.getClass();
      try {
         // A null method name makes the string switch throw, and the catch below turns that into
         // an "update-failed" error.
         switch (call.method) {
            case "downloadDir": {
               // The mkdirs result is ignored, so the path is reported whether the directory was
               // just created or already existed.
               directory.mkdirs();
               result.success(directory.getAbsolutePath());
               return;
            }
            case "canInstall":
               // Below Android O there is no per-app install permission to check, so older devices
               // always report true.
               result.success(Build.VERSION.SDK_INT < Build.VERSION_CODES.O || activity.getPackageManager().canRequestPackageInstalls());
               return;
            case "archiveInfo":
               // Replies with null when the archive cannot be parsed or carries no signers.
               result.success(getArchiveSignatures(activity, resolveUpdateFile(directory, (String) call.argument("path"))));
               return;
            case "openInstallPermissionSettings":
               // Opens the unknown-sources settings screen for this package; the reply is sent as
               // soon as the activity starts, without waiting for the user.
               activity.startActivity((new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + activity.getPackageName()))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
               result.success(null);
               return;
            case "install": {
               File updateFile = resolveUpdateFile(directory, (String) call.argument("path"));
               // The authority is this package name plus ".updates", which must match a declared
               // FileProvider. The call throws when the file lies outside that provider's paths,
               // and the catch reports it.
               Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".updates", updateFile);
               // new task, with read permission granted on the content uri
               activity.startActivity((new Intent("android.intent.action.VIEW")).setDataAndType(uri, "application/vnd.android.package-archive").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
               // Success here means only that the installer was launched, not that installation
               // finished.
               result.success(null);
               return;
            }
            default:
               break;
         }

         // Any method name not matched above falls through to notImplemented.
         result.notImplemented();
      } catch (Exception e) {
         String message = e.getMessage();
         // Falls back to the exception's simple class name, so the error message is never null.
         result.error("update-failed", message == null ? e.getClass().getSimpleName() : message, null);
      }
   }

   /**
    * Parses an APK file without installing it and returns a map with packageName, versionName
    * (empty string when absent) and signers. Each signer entry is the SHA-256 of one signing
    * certificate, turned into a string by ArrayUtils.joinToString with no separator. Returns null
    * when the archive cannot be read or reports no signers.
    */
   public static Map getArchiveSignatures(Activity activity, File file) throws NoSuchAlgorithmException {
      PackageManager packageManager = activity.getPackageManager();
      int sdk = Build.VERSION.SDK_INT;
      int flags;
      // GET_SIGNING_CERTIFICATES and signingInfo exist from Android P on; older releases only fill
      // the signatures array.
      if (sdk >= Build.VERSION_CODES.P) {
         flags = PackageManager.GET_SIGNING_CERTIFICATES;
      } else {
         flags = PackageManager.GET_SIGNATURES;
      }

      PackageInfo archiveInfo;
      // Android 13 added the PackageInfoFlags overload, and older releases need the int-flag form.
      if (sdk >= Build.VERSION_CODES.TIRAMISU) {
         archiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.PackageInfoFlags.of(flags));
      } else {
         archiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), flags);
      }

      if (archiveInfo != null) {
         Signature[] signers;
         if (sdk >= Build.VERSION_CODES.P) {
            SigningInfo signingInfo = archiveInfo.signingInfo;
            if (signingInfo != null) {
               signers = signingInfo.getApkContentsSigners();
            } else {
               signers = null;
            }
         } else {
            signers = archiveInfo.signatures;
         }

         if (signers != null) {
            // One digest instance serves every signer, because digest() resets it after each hash.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            String packageName = archiveInfo.packageName;
            Interval packageNameEntry = new Interval("packageName", packageName);
            String versionName = archiveInfo.versionName;
            String version = versionName == null ? "" : versionName;
            Interval versionNameEntry = new Interval("versionName", version);
            ArrayList signerHashes = new ArrayList<>(signers.length);
            int count = signers.length;

            for (int index = 0; index < count; ++index) {
               byte[] hash = digest.digest(signers[index].toByteArray());
               signerHashes.add(ArrayUtils.joinToString(hash, "", new CallbackArgs(11), 30));
            }

            // Each Interval pairs a key with its value for MapBuilder.of.
            return MapBuilder.of(packageNameEntry, versionNameEntry, new Interval("signers", signerHashes));
         }
      }

      return null;
   }

   /**
    * Builds a GoogleIdCredential from bundle extras. The id and ID token are required and the
    * other fields may be null. Any failure inside the try, including a missing id or token, is
    * rethrown as GoogleIdParsingException. A null bundle fails earlier, unwrapped.
    */
   public static GoogleIdCredential parseGoogleIdCredential(Bundle bundle) throws GoogleIdParsingException {
      bundle.getClass();

      try {
         String id = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
         String idToken = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
         String displayName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME");
         String familyName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME");
         String givenName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME");
         Uri profilePictureUri;
         // The type-checked getParcelable overload exists only from Android 13.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            profilePictureUri = bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
         } else {
            profilePictureUri = (Uri) bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI");
         }

         String phoneNumber = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER");
         return new GoogleIdCredential(Objects.requireNonNull(id), Objects.requireNonNull(idToken), displayName, familyName, givenName, profilePictureUri, phoneNumber);
      } catch (Exception e) {
         throw new GoogleIdParsingException(e);
      }
   }

   /**
    * Returns true on API 36 and above whatever the flag says; below that the flag decides.
    */
   public static boolean isAtLeastApi36Or(boolean enabled) {
      return Build.VERSION.SDK_INT >= 36 || enabled;
   }

   /**
    * Copies every audio and video profile of the platform EncoderProfiles into plain data objects,
    * field by field and in list order. An empty platform list gives an empty copy.
    */
   public static EncoderProfilesData toEncoderProfilesCompat(EncoderProfiles profiles) {
      int defaultDurationSeconds = profiles.getDefaultDurationSeconds();
      int recommendedFileFormat = profiles.getRecommendedFileFormat();
      List<EncoderProfiles.AudioProfile> audioProfiles = profiles.getAudioProfiles();
      ArrayList audioList = new ArrayList<>();
      Iterator<EncoderProfiles.AudioProfile> audioIterator = audioProfiles.iterator();

      while (audioIterator.hasNext()) {
         EncoderProfiles.AudioProfile audio = audioIterator.next();
         audioList.add(new AudioProfileData(audio.getCodec(), audio.getMediaType(), audio.getBitrate(), audio.getSampleRate(), audio.getChannels(), audio.getProfile()));
      }

      List<EncoderProfiles.VideoProfile> videoProfiles = profiles.getVideoProfiles();
      ArrayList videoList = new ArrayList<>();
      Iterator<EncoderProfiles.VideoProfile> videoIterator = videoProfiles.iterator();

      while (videoIterator.hasNext()) {
         EncoderProfiles.VideoProfile video = videoIterator.next();
         videoList.add(new VideoProfileData(video.getCodec(), video.getMediaType(), video.getBitrate(), video.getFrameRate(), video.getWidth(), video.getHeight(), video.getProfile(), video.getBitDepth(), video.getChromaSubsampling(), video.getHdrFormat()));
      }

      return EncoderProfilesData.create(defaultDurationSeconds, recommendedFileFormat, audioList, videoList);
   }

   /**
    * Returns the camera's dynamic range profiles wrapped in a DynamicRangesHolder. Below Android
    * 13, or when the camera does not report the characteristic, it returns
    * EmptyDynamicRanges.INSTANCE, so callers never receive null.
    */
   public static DynamicRangesHolder toDynamicRangesCompat(CharacteristicsHolder holder) {
      holder.getClass();
      int sdk = Build.VERSION.SDK_INT;
      DynamicRangesHolder ranges = null;
      if (sdk >= Build.VERSION_CODES.TIRAMISU) {
         CameraCharacteristics.Key<DynamicRangeProfiles> key = CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES;
         key.getClass();
         // The holder must also be a CharacteristicsSource, or this cast throws
         // ClassCastException.
         DynamicRangeProfiles profiles = (DynamicRangeProfiles) ((CharacteristicsSource) holder).get(key);
         if (profiles != null) {
            if (sdk < Build.VERSION_CODES.TIRAMISU) {
               String message = CommonUtils.concat(sdk, "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher. is not supported on API ", " (requires API 33)");
               throw new IllegalStateException(message.toString());
            }

            ranges = new DynamicRangesHolder(14, new DynamicRangeProfilesWrapper(profiles));
         }
      }

      if (ranges == null) {
         return EmptyDynamicRanges.INSTANCE;
      }

      return ranges;
   }

   public static final Set availableRequestKeys(CameraExtensionCharacteristics characteristics, int extension) {
      Set<CaptureRequest.Key> keys = characteristics.getAvailableCaptureRequestKeys(extension);
      // Fails fast with an exception if the platform returns a null key set.
      keys.getClass();
      return keys;
   }

   public static final Set availableResultKeys(CameraExtensionCharacteristics characteristics, int extension) {
      Set<CaptureResult.Key> keys = characteristics.getAvailableCaptureResultKeys(extension);
      keys.getClass();
      return keys;
   }

   /**
    * Returns the picker selection limit: the request's maxItems when it is below the platform
    * limit, otherwise the platform limit. For example, maxItems 5 against a limit of 100 gives 5,
    * maxItems 200 gives 100, and a null maxItems gives 100.
    */
   public static int getPickImagesLimit(PickImagesRequest request) {
      Long maxItems = request.maxItems;
      int sdk = Build.VERSION.SDK_INT;
      int limit;
      // MediaStore.getPickImagesMaxLimit is available only on Android 13, or on Android 11 and 12
      // with R extension version 2 or higher. Without it the limit is unbounded,
      // Integer.MAX_VALUE.
      if (sdk < Build.VERSION_CODES.TIRAMISU && (sdk < Build.VERSION_CODES.R || SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) < 2)) {
         limit = Integer.MAX_VALUE;
      } else {
         limit = MediaStore.getPickImagesMaxLimit();
      }

      if (maxItems != null && maxItems < limit) {
         // Because maxItems is below an int limit here, the narrowing never overflows from above.
         return Math.toIntExact(maxItems);
      }

      return limit;
   }

   public static int getPickImagesMaxLimit() {
      int sdk = Build.VERSION.SDK_INT;
      // Uses the same availability rule as getPickImagesLimit, but with no request to narrow the
      // result.
      return sdk >= Build.VERSION_CODES.TIRAMISU || sdk >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2 ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
   }

   /**
    * Requires Android 13, since the PackageInfoFlags overload is used unconditionally; the flags
    * are 0, so only basic package data is returned.
    */
   public static PackageInfo getPackageInfoCompat(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
      return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
   }

   public static Object getParcelableCompat(Bundle bundle, String key, Class type) {
      return bundle.getParcelable(key, type);
   }

   public static ArrayList getParcelableArrayListCompat(String key, Bundle bundle) {
      // The element type is always Bundle, and the key comes before the bundle, the reverse of
      // getParcelableCompat's argument order.
      return bundle.getParcelableArrayList(key, Bundle.class);
   }

   /**
    * Looks up the camera's recommended ten-bit profile in TenBitProfiles.PROFILES. Returns null
    * when the camera does not report one or when that value has no entry in the table.
    */
   public static TenBitDynamicRangeProfile getTenBitDynamicRangeProfile(CharacteristicsHolder holder) {
      holder.getClass();
      CameraCharacteristics.Key<Long> key = CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE;
      key.getClass();
      Long profile = (Long) ((CharacteristicsSource) holder).get(key);
      if (profile != null) {
         return (TenBitDynamicRangeProfile) TenBitProfiles.PROFILES.get(profile);
      }

      return null;
   }

   public static String getUniqueId(AccessibilityNodeInfo info) {
      return info.getUniqueId();
   }

   public static boolean isTextSelectable(AccessibilityNodeInfo info) {
      return info.isTextSelectable();
   }

   /**
    * Checks whether this app's manifest requests the CAMERA permission, not whether the user
    * granted it. If the package cannot be found, it logs the stack trace and returns false.
    */
   public static boolean hasCameraPermission(Context context) {
      try {
         PackageManager packageManager = context.getPackageManager();
         PackageInfo packageInfo;
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS));
         } else {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
         }

         return Arrays.asList(packageInfo.requestedPermissions).contains("android.permission.CAMERA");
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
         return false;
      }
   }

   // Accepts only an existing .apk file directly inside the given directory.
   public static File resolveUpdateFile(File directory, String path) throws IOException {
      if (path != null && path.length() != 0) {
         // Canonicalizing resolves ".." segments and symbolic links, so the parent check below
         // compares real locations.
         File canonicalFile = (new File(path)).getCanonicalFile();
         // The parent must equal the directory exactly. For a directory /d, the path /d/a.apk
         // passes, while /d/sub/a.apk and /d/../x/a.apk are rejected.
         if (Equality.areEqual(canonicalFile.getParentFile(), directory.getCanonicalFile())) {
            String name = canonicalFile.getName();
            // The suffix check is case-sensitive, so a name ending in ".APK" is rejected.
            if (name.endsWith(".apk")) {
               // Missing files and directories named like an APK both end in "no such file".
               if (canonicalFile.isFile()) {
                  return canonicalFile;
               }

               Logger2.warn("no such file");
               return null;
            }
         }

         Logger2.warn("not an update file");
         return null;
      }

      Logger2.warn("missing path");
      return null;
   }

   /**
    * The setters below are thin pass-throughs to OutputConfiguration, each needing the API level
    * at which that setter exists.
    */
   public static final void setDynamicRangeProfileCompat(OutputConfiguration configuration, long profile) {
      configuration.setDynamicRangeProfile(profile);
   }

   public static final void setMirrorModeCompat(OutputConfiguration configuration, int mirrorMode) {
      configuration.setMirrorMode(mirrorMode);
   }

   public static final void setStreamUseCaseCompat(OutputConfiguration configuration, long streamUseCase) {
      configuration.setStreamUseCase(streamUseCase);
   }
}
