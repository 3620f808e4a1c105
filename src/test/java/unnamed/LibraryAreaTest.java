/*
 * Robolectric tests over many small classes. They cover Parcelable round trips, two AtomicHelper
 * implementations acting on FutureState, locale choice and reporting to a Dart channel,
 * accessibility action constants, zeroing of window insets, texture matrices, use-case mapping,
 * saved-state bundles, prompt cancelling on failure, and a transport scheduler with no backend.
 * Each test builds its own objects; only the locale test changes the device configuration.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.graphics.Insets;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.JsPromptResult;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LibraryAreaTest {

    /**
     * Writing leaves the position at the end, so it is reset to 0 before reading. The size check
     * after reading proves the creator consumed exactly the bytes writeToParcel wrote, which
     * catches a field written but not read, or read in the wrong order.
     */
    private static Object roundTrip(Parcelable value, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object back = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return back;
    }

    @Test
    public void parcelablesWriteAndReadBackThroughParcel() {
        assertEquals(new BoolParcelable(true), roundTrip(new BoolParcelable(true), BoolParcelable.CREATOR));
        assertEquals(7, ((IntParcelable) roundTrip(new IntParcelable(7), IntParcelable.CREATOR)).value);
        // The slice comes back with the whole array {1, 2, 3}, not just the two bytes from offset
        // 1, plus its offset and length.
        ByteSlice slice = (ByteSlice) roundTrip(new ByteSlice(new byte[] {1, 2, 3}, 1, 2), ByteSlice.CREATOR);
        assertEquals(1, slice.offset);
        assertEquals(2, slice.length);
        assertArrayEquals(new byte[] {1, 2, 3}, slice.data);
        TimedToken token = (TimedToken) roundTrip(new TimedToken("tok", 42L, "x"), TimedToken.CREATOR);
        assertEquals("tok", token.token);
        assertEquals("x", token.extra);
        assertEquals(42L, token.timestamp);
        // The nested Status must survive inside the outer parcelable, message included, next to
        // the outer code 3.
        StatusParcelable status = (StatusParcelable) roundTrip(
                new StatusParcelable(3, new Status(8, "busy", null, null)), StatusParcelable.CREATOR);
        assertEquals(3, status.statusCode);
        assertEquals("busy", status.status.statusMessage);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        // Only the second int and the bundle contents are checked; the first constructor argument
        // is not compared.
        ParcelableBundleHolder holder = (ParcelableBundleHolder) roundTrip(
                new ParcelableBundleHolder(1, 2, bundle), ParcelableBundleHolder.CREATOR);
        assertEquals(2, holder.second);
        assertEquals("v", holder.bundle.getString("k"));
        // Even a parcelable that writes nothing passes through the size check in roundTrip.
        assertTrue(roundTrip(new EmptyParcelable(), EmptyParcelable.CREATOR) instanceof EmptyParcelable);
    }

    @Test
    public void atomicHelpersSwapValuesListenersAndWaiters() {
        // Both helpers run through the same steps. newUpdater checks the named fields' types and
        // volatility when it is called, so a mismatch fails here rather than inside the loop.
        AtomicHelper[] helpers = {new SynchronizedAtomicHelper(), new AtomicFieldUpdaters(
                AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
                AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
                AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Waiter.class, "waiters"),
                AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Listener.class, "listeners"),
                AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Object.class, "value"))};
        for (AtomicHelper helper : helpers) {
            FutureState state = new FutureState();
            assertTrue(helper.casValue(state, null, "done"));
            // Once the value is "done", a second swap that expects null fails and the first value
            // stays.
            assertFalse(helper.casValue(state, null, "again"));
            assertEquals("done", state.value);
            Listener listener = new Listener(null);
            assertTrue(helper.casListeners(state, null, listener));
            assertSame(listener, helper.getAndClearListeners(state));
            // Clearing leaves Listener.EMPTY behind, so a second call returns that marker rather
            // than null.
            assertSame(Listener.EMPTY, helper.getAndClearListeners(state));
            Waiter waiter = new Waiter(Thread.currentThread());
            assertTrue(helper.casWaiters(state, null, waiter));
            // The waiter list is no longer null, so a swap that expects null fails.
            assertFalse(helper.casWaiters(state, null, waiter));
            assertSame(waiter, helper.getAndClearWaiters(state));
            // Clearing waiters leaves the Waiter.UNSET marker in the field.
            assertSame(Waiter.UNSET, state.waiters);
        }
    }

    @Test
    @Config(qualifiers = "de-rAT")
    public void localeManagerPicksBestLocaleAndSendsDeviceLocalesToDart() {
        ChannelMessenger messenger = new ChannelMessenger();
        List<Object> sent = new ArrayList<>();
        // The handler records each call's arguments sent on flutter/localization. The last check
        // reads the first message.
        messenger.setDartHandler("flutter/localization", (call, result) -> sent.add(call.arguments));
        LocaleManager manager = new LocaleManager(RuntimeEnvironment.getApplication(), new LocaleHost(messenger));
        ArrayList<Locale> supported = new ArrayList<>(Arrays.asList(Locale.US, Locale.GERMAN, Locale.FRENCH));
        assertEquals(Locale.GERMAN, manager.findBestLocale(supported));
        assertEquals(Locale.US, manager.findBestLocale(new ArrayList<>(Arrays.asList(Locale.US, Locale.FRENCH))));
        // An underscore-separated tag is split into language zh, script Hant and region TW.
        assertEquals(new Locale.Builder().setLanguage("zh").setScript("Hant").setRegion("TW").build(),
                LocaleManager.parseLocale("zh_Hant_TW"));

        Configuration config = new Configuration();
        config.setLocales(new LocaleList(Locale.CANADA_FRENCH, Locale.UK));
        manager.applyConfiguration(config);
        // Device locales are sent as one flat list with four strings per locale: language and
        // country first, then two empty strings for parts these locales lack.
        assertEquals(Arrays.asList("fr", "CA", "", "", "en", "GB", "", ""), sent.get(0));
    }

    @Test
    public void accessibilityActionsMapToPlatformActionsAndNames() {
        // 4096 is the platform's ACTION_SCROLL_FORWARD bit.
        assertEquals(4096, AccessibilityActionCompat.SCROLL_FORWARD.actionId);
        assertEquals(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD,
                AccessibilityActionCompat.SCROLL_FORWARD.action);
        assertEquals(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, AccessibilityActionCompat.SCROLL_UP.action);
        // toString prefixes "AccessibilityActionCompat: " to the action name, or for a custom
        // action to its label.
        assertEquals("AccessibilityActionCompat: ACTION_SCROLL_DOWN", AccessibilityActionCompat.SCROLL_DOWN.toString());
        assertEquals("AccessibilityActionCompat: custom", new AccessibilityActionCompat(
                new AccessibilityNodeInfo.AccessibilityAction(0x7f000001, "custom"), 0x7f000001, null).toString());
    }

    @Test
    public void insetsApplierZeroesChosenInsets() {
        int bars = WindowInsets.Type.statusBars();
        int nav = WindowInsets.Type.navigationBars();
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(bars, Insets.of(0, 40, 0, 0)).setInsets(nav, Insets.of(0, 0, 0, 60)).build();
        // Only the status-bar type passed to InsetsApplier is zeroed, so the 60-pixel bottom
        // navigation inset stays.
        WindowInsets applied = new InsetsApplier(bars).onApplyInsets(new WindowInsetsState(insets)).insets;
        assertEquals(Insets.NONE, applied.getInsets(bars));
        assertEquals(Insets.of(0, 0, 0, 60), applied.getInsets(nav));
    }

    @Test
    public void textureTransformsRotateAndFlip() {
        float[] m = new float[16];
        android.opengl.Matrix.setIdentityM(m, 0);
        // The rotation is about the texture centre (0.5, 0.5): (1, 0.5) is offset (0.5, 0) from
        // the centre, turns 90 degrees to (0, 0.5), and lands at (0.5, 1).
        TextureTransforms.rotateAroundCenter(m, 90f);
        float[] p = new float[4];
        android.opengl.Matrix.multiplyMV(p, 0, m, 0, new float[] {1f, 0.5f, 0f, 1f}, 0);
        assertEquals(0.5f, p[0], 1e-5f);
        assertEquals(1f, p[1], 1e-5f);
        android.opengl.Matrix.setIdentityM(m, 0);
        // A vertical flip maps y to 1 - y, so 0.2 becomes 0.8 while x stays 0.25.
        TextureTransforms.flipVertically(m);
        android.opengl.Matrix.multiplyMV(p, 0, m, 0, new float[] {0.25f, 0.2f, 0f, 1f}, 0);
        assertEquals(0.25f, p[0], 1e-5f);
        assertEquals(0.8f, p[1], 1e-5f);
    }

    @Test
    public void useCaseTypeMapperMapsEachUseCase() {
        assertEquals(UseCase.PREVIEW, UseCaseTypeMapper.mapUseCaseType(new PreviewUseCase()));
        assertEquals(UseCase.IMAGE_CAPTURE, UseCaseTypeMapper.mapUseCaseType(new ImageCaptureUseCase()));
        assertEquals(UseCase.IMAGE_ANALYSIS, UseCaseTypeMapper.mapUseCaseType(new ImageAnalysisUseCase()));
        assertEquals(UseCase.VIDEO_CAPTURE, UseCaseTypeMapper.mapUseCaseType(new VideoCaptureUseCase()));
        assertEquals(UseCase.STREAM_SHARING, UseCaseTypeMapper.mapUseCaseType(new StreamSharingUseCase()));
        // An anonymous subclass matches none of the known use cases and maps to UNDEFINED.
        assertEquals(UseCase.UNDEFINED, UseCaseTypeMapper.mapUseCaseType(new CameraUseCase() {}));
        // The switch table maps VIDEO_CAPTURE's ordinal to case 4.
        assertEquals(4, UseCaseSwitchMap.CAPTURE_TYPE_CASES[UseCase.VIDEO_CAPTURE.ordinal()]);
    }

    @Test
    public void savedStateHandlesAreSavedUnderTheirKeys() {
        HandlesStateProvider provider = new HandlesStateProvider(new StateRegistry(), new ViewModelOwner());
        SavedHandle handle = new SavedHandle();
        handle.values.put("draft", "hello");
        ((HandlesViewModel) provider.lazyProvider.getValue()).handles.put("chat", handle);
        // Each handle is saved under its own key as a sub-bundle holding parallel "keys" and
        // "values" lists in matching order.
        Bundle saved = provider.saveState().getBundle("chat");
        assertEquals(Arrays.asList("draft"), saved.getSerializable("keys"));
        assertEquals(Arrays.asList("hello"), saved.getSerializable("values"));
    }

    @Test
    public void failedPromptIsCancelledSoThePageStopsWaiting() {
        JsPromptResult prompt = new JsPromptResult(null);
        new Dispatcher(12, new PromptHandler(new PromptBridge(new CodecContext())), prompt)
                .invoke(new Outcome(true, null, new IllegalStateException("no answer")));
        assertTrue(Shadows.shadowOf(prompt).wasCancelled());
    }

    @Test
    public void schedulingAnEventForAnUnregisteredBackendTellsTheCallback() {
        TransportScheduler scheduler = new TransportScheduler();
        // The registry returns null for every name, so the "cct" backend is missing. The callback
        // then receives an IllegalArgumentException instead of run throwing it.
        scheduler.backendRegistry = name -> null;
        TransportContext transportContext = new TransportContext();
        transportContext.backendName = "cct";
        List<Exception> told = new ArrayList<>();
        new DispatchRunnable2(scheduler, transportContext, told::add, (EventInternal) null).run();
        assertTrue(told.get(0) instanceof IllegalArgumentException);
    }
}
