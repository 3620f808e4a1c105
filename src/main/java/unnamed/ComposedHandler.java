/*
 * One class, holding a kind code and two captured objects, serves as the callback for many
 * interfaces. These cover binding camera surfaces and applying colour configs, deleting stored
 * events and recording dropped ones, forwarding events, creating Firebase components, turning
 * billing results into product details, and mapping credential failures to exceptions. It also
 * answers notification-sound method calls, cleans up a task map, records recreated surfaces and
 * copies options. Each method casts first and second to the types its own callback needs, so a
 * handler built with mismatched objects fails with ClassCastException only when that method runs.
 * Where a method serves two behaviours, kind picks the branch and the default takes every kind not
 * listed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Trace;
import android.provider.Settings;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FirebaseMessagingService;

import io.flutter.view.TextureRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements several callback interfaces; {@code kind} selects the behaviour and
 * {@code first} and {@code second} hold the captured values.
 */
public final class ComposedHandler
        implements SurfaceBinder, BillingListener, TaskExecutor, ConfigApplier, EventConsumer, MethodCallHandler, FirebaseComponentFactory, TaskContinuation, TaskListener, OptionVisitor {

    /**
     * Read only by execute (15 or other), accept (9 or other), create (1 or other), onFailure (2
     * or other) and onMethodCall (10 or other); every other method ignores it.
     */
    public final int kind;

    /**
     * Its type depends on the method called, for example a Dependencies in execute or the
     * component name String in create.
     */
    public final Object first;

    /**
     * Second captured object, cast per method just like first.
     */
    public final Object second;

    /**
     * Nothing is checked here; wrong types only show up as casts fail inside the callbacks.
     */
    public ComposedHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void bindSurface(SurfaceRequest request) {
        SurfaceOwner surfaceOwner = (SurfaceOwner) this.first;
        TextureRegistry.SurfaceProducer producer = (TextureRegistry.SurfaceProducer) this.second;

        // getClass works as a null check and throws NullPointerException for a null request before
        // any producer is touched.
        request.getClass();
        Size size = request.resolution;

        // This is an identity check. If the owner now holds a different producer, the request gets
        // willNotProvideSurface() and no surface.
        if (surfaceOwner.producer != producer) {
            request.willNotProvideSurface();
        } else {
            // The callback is registered before sizing and fetching the surface, so it is in place
            // for the surface that is handed out.
            producer.setCallback(new SurfaceProducerCallback(25, request));
            // Sizing the producer to the requested resolution before getSurface makes the surface
            // match what the request asked for.
            producer.setSize(size.getWidth(), size.getHeight());
            Surface surface = producer.getSurface();
            surface.getClass();

            // Each provided surface gets a new single-thread executor; the release callback keeps
            // a reference to the same surface.
            request.provideSurface(surface, Executors.newSingleThreadExecutor(),
                    new SurfaceReleaseCallback(1, surface));
        }
    }

    @Override
    public Object execute() {
        // Both branches read stores from the same captured Dependencies, which makes kind the only
        // thing telling deletion apart from metric recording.
        Dependencies dependencies = (Dependencies) this.first;
        ArrayList eventIds;

        switch (this.kind) {
            case 15:
                eventIds = (ArrayList) this.second;

                SQLiteEventStore sqLiteEventStore = (SQLiteEventStore) dependencies.eventStore;
                sqLiteEventStore.getClass();

                // An empty id list skips the SQL entirely; both paths return null.
                if (eventIds.iterator().hasNext()) {
                    // The statement is built by concatenating the id list from
                    // SQLiteEventStore.toIdList and runs once for all ids.
                    sqLiteEventStore.getDb().compileStatement("DELETE FROM events WHERE _id in ".concat(SQLiteEventStore.toIdList(eventIds))).execute();

                    return null;
                }
                return null;
            default:
                // One recordLogEventDropped call per map entry, with the Integer value unboxed and
                // the String key passed last; an empty map records nothing.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet())
                    ((SQLiteEventStore) dependencies.metricsStore)
                            .recordLogEventDropped(((Integer) entry.getValue()).intValue(),
                                    LogEventDroppedReason.INVALID_PAYLOD, (String) entry.getKey());
                return null;
        }
    }

    /**
     * The dispatchEvent argument is ignored; the event captured in first is passed to the consumer
     * captured in second, cast to BillingEvent for kind 9 and to SingleEvent for any other kind.
     */
    @Override
    public void accept(DispatchEvent dispatchEvent) {
        Object obj3;
        Object obj1;
        Object obj2;
        switch (this.kind) {
            case 9:
                obj3 = (BillingEvent) this.first;
                obj2 = (EventConsumer) this.second;
                ((EventConsumer) obj2).accept((BillingEvent) obj3);
                return;
            default:
                obj1 = (SingleEvent) this.first;
                obj2 = (EventConsumer) this.second;
                ((EventConsumer) obj2).accept((SingleEvent) obj1);
                return;
        }
    }

    @Override
    public Object create(final CreationContext creationContext) {
        String name = (String) this.first;
        switch (this.kind) {
            case 1:
                ComponentWrapper componentWrapper = (ComponentWrapper) this.second;
                try {
                    // The trace section is named after first, and the finally block ends it even
                    // if the factory throws, so begin and end stay paired.
                    Trace.beginSection(name);
                    return componentWrapper.factory.create(creationContext);
                } finally {
                    Trace.endSection();
                }
            default:
                ProviderSpec providerSpec = (ProviderSpec) this.second;
                // The Context comes from creationContext, which must be a CodecContext or the cast
                // fails.
                Context context = (Context) ((CodecContext) creationContext).get(Context.class);
                // Stays empty when no branch below finds a value, so AppInfo always gets a
                // non-null version.
                String version = "";

                // Spec kind 14 reports targetSdkVersion, 15 minSdkVersion, 16 a device form
                // factor, and any other kind the installer package.
                switch (providerSpec.kind) {
                    case 14: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 15: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 16:
                        // Checks run in order and the first match wins, so a device reporting both
                        // television and watch gets "tv"; embedded is only checked on API 26 and
                        // up, and no match leaves the empty string.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                        }
                        break;
                    default: {
                        // A null installer, as for a sideloaded app, leaves the version empty;
                        // otherwise it is passed through FirebaseCommonRegistrar.a.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(
                                context.getPackageName());
                        if (installerPackageName != null) {
                            version =
                                    FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                    }
                }
                    return new AppInfo(
                            name, version);
                }

    }

    /**
     * first holds the tracker and second the callback; featureResult.first is the list of
     * purchases and featureResult.second the owned records, and both are converted and delivered
     * together in one BillingPayload.
     */
    public void handleBillingResult(be billingResult, FeatureResult featureResult) {
        PurchaseTracker tracker = (PurchaseTracker) this.first;
        Function1 callback = (Function1) this.second;

        tracker.getClass();
        List boughtPurchases = (List) featureResult.first;

        if (boughtPurchases != null) {
            Iterator purchaseIterator = boughtPurchases.iterator();
            while (purchaseIterator.hasNext()) {
                PurchaseRecord purchase = (PurchaseRecord) purchaseIterator.next();
                // Keyed by identifier, so a later purchase with the same identifier replaces the
                // earlier entry.
                tracker.productsById.put(purchase.identifier, purchase);
            }
        }

        BillingStatus billingStatus = BillingResponseMapper.fromResult(billingResult);

        List inventoryList;
        if (boughtPurchases == null) {
            // A null purchase list yields the shared c80.X list rather than a new empty one.
            inventoryList = c80.X;
        } else {
            // Capacity comes from IterableSizes.sizeOrDefault, which only affects presizing and
            // not the result.
            ArrayList inventoryCollected = new ArrayList(IterableSizes.sizeOrDefault(boughtPurchases));
            Iterator iterator3 = boughtPurchases.iterator();

            while (iterator3.hasNext()) {
                PurchaseRecord purchase = (PurchaseRecord) iterator3.next();

                // These getClass calls throw NullPointerException on a null purchase or field, so
                // one incomplete purchase aborts the whole result before the callback is called.
                purchase.getClass();
                String termPeriod = purchase.termPeriod;
                termPeriod.getClass();
                String itemTitle = purchase.itemTitle;
                itemTitle.getClass();
                String identifier = purchase.identifier;
                identifier.getClass();
                String billingPeriod = purchase.productType;
                billingPeriod.getClass();

                ProductType productType;
                // "inapp" maps to INAPP and "subs" to SUBS; any other string also falls back to
                // INAPP.
                productType = billingPeriod.equals("inapp") ? ProductType.INAPP : (billingPeriod.equals("subs") ?
                        ProductType.SUBS : ProductType.INAPP );

                String itemSummary = purchase.itemSummary;
                itemSummary.getClass();
                PricingPhaseRecord oneTimeRecord = purchase.oneTimePurchase();
                PricingPhase oneTimePurchase;

                // A missing one-time price gives a null phase rather than an empty one.
                if (oneTimeRecord == null) {
                    oneTimePurchase = null;
                } else {
                    long long1 = oneTimeRecord.amount;
                    String price = oneTimeRecord.price;
                    price.getClass();
                    String currency = oneTimeRecord.currency;
                    currency.getClass();
                    oneTimePurchase = new PricingPhase(price, long1, currency);
                }
                ArrayList pricingPhaseList = purchase.pricingPhases;
                ArrayList pricingPhaseCollected;
                // A null list stays null instead of becoming empty, and null entries inside a list
                // are dropped; for example [r1, null, r2] gives two phases.
                if (pricingPhaseList == null) {
                    pricingPhaseCollected = null;
                } else {
                    pricingPhaseCollected = new ArrayList();
                    for (Object pricingPhaseObject : pricingPhaseList) {
                        PricingPhaseRecord pricingPhaseRecord = (PricingPhaseRecord) pricingPhaseObject;

                        PricingPhase phase = pricingPhaseRecord == null ? null : new PricingPhase(
                                        pricingPhaseRecord.price,
                                        pricingPhaseRecord.amount, pricingPhaseRecord.currency);
                        if (phase != null) {
                            pricingPhaseCollected.add(phase);
                        }
                    }
                }

                ArrayList subscriptionOfferList = purchase.subscriptionOffers;
                ArrayList offerCollected;
                // A null offer list stays null, while an empty one gives an empty list.
                if (subscriptionOfferList != null) {
                    ArrayList arrayList2 = new ArrayList(
                            IterableSizes.sizeOrDefault(subscriptionOfferList));

                    for (Object subscriptionOfferObj : subscriptionOfferList) {
                        OfferRecord subscriptionOffer = (OfferRecord) subscriptionOfferObj;
                        subscriptionOffer.getClass();
                        String offerId = subscriptionOffer.offerId;
                        offerId.getClass();
                        String basePlanId = subscriptionOffer.basePlanId;
                        // Unlike its neighbours basePlanId is not null-checked, so it may reach
                        // PurchaseOffer as null.
                        String offerToken = subscriptionOffer.offerToken;
                        offerToken.getClass();
                        ArrayList tags = subscriptionOffer.tags;
                        tags.getClass();
                        OfferGroup metadata = subscriptionOffer.phaseGroup;
                        metadata.getClass();
                        ArrayList pricingPhases = metadata.phases;
                        pricingPhases.getClass();
                        ArrayList pricePhaseCollected = new ArrayList(
                                IterableSizes.sizeOrDefault(pricingPhases));
                        Iterator it4 = pricingPhases.iterator();

                        while (it4.hasNext()) {
                            Object next4 = it4.next();
                            RecurrenceRecord recurrenceRecord = (RecurrenceRecord) next4;
                            recurrenceRecord.getClass();
                            int cycles = recurrenceRecord.cycles;
                            // The int cycle count is widened to long for PurchaseTerm.
                            long long2 = cycles;
                            RecurrenceMode recurrenceMode;
                            // Mode 1 maps to infinite and 2 to finite recurring; 3 and any unknown
                            // value both map to NON_RECURRING.
                            switch (recurrenceRecord.mode) {
                                case 1:
                                    recurrenceMode = RecurrenceMode.INFINITE_RECURRING;
                                    break;
                                case 2:
                                    recurrenceMode = RecurrenceMode.FINITE_RECURRING;
                                    break;
                                case 3:
                                    recurrenceMode = RecurrenceMode.NON_RECURRING;
                                    break;
                                default:
                                    recurrenceMode = RecurrenceMode.NON_RECURRING;
                            }
                            long long3 = recurrenceRecord.amount;

                            String currency = recurrenceRecord.currency;
                            currency.getClass();
                                    // price and period are passed without null checks, unlike
                                    // currency.
                                    pricePhaseCollected.add(new PurchaseTerm(long2,
                                            recurrenceMode,
                                            long3,
                                            currency,
                                            recurrenceRecord.price,
                                            recurrenceRecord.period
                                    ));
                            }
                        TrialPeriodRecord periodRecord = subscriptionOffer.trial;

                        // Without a trial record the offer carries a null trial.
                        TrialPeriod rc3 = (periodRecord == null ? null : (new TrialPeriod(
                                periodRecord.length,
                                periodRecord.count
                        )));

                                arrayList2.add(new PurchaseOffer(offerId, basePlanId, offerToken, tags, pricePhaseCollected, rc3));
                            }

                    offerCollected = arrayList2;
                    } else {
                        offerCollected = null;
                    }

                // One ProductDetail per purchase, in the order of the input list.
                inventoryCollected.add(
                        new ProductDetail(
                                termPeriod, itemTitle,
                                identifier, productType, itemSummary, oneTimePurchase,
                                pricingPhaseCollected, offerCollected));
                }

                inventoryList = inventoryCollected;
            }

        // Owned records follow the same rule as purchases: null gives c80.X and otherwise each
        // record is converted.
        List payloadList = (List) featureResult.second;
        if (payloadList == null) {
            payloadList = c80.X;
        } else {

            ArrayList payloadCollected = new ArrayList(IterableSizes.sizeOrDefault(payloadList));
            Iterator it6 = payloadList.iterator();
            while (it6.hasNext()) {
                Object payloadObject = it6.next();
                OwnedRecord ownedRecord = (OwnedRecord) payloadObject;
                ownedRecord.getClass();
                ArrayList arrayList6 = payloadCollected;
                String record = ownedRecord.productId;
                // requireNonNull throws on a null productId, aborting delivery just like the
                // purchase checks above.
                arrayList6.add(new OwnedItem(Objects.requireNonNull(record)));
                }

            payloadList = payloadCollected;
            }
        // The status comes from the billing result alone, so a callback can receive a status
        // alongside empty lists.
        TaskNotifier.deliver(
                new BillingPayload(billingStatus, inventoryList, payloadList),
                callback
        );
        }

    /**
     * first supplies the processor's state and second the request whose dynamic range limits the
     * colour mode.
     */
    public void applyConfig(ImageConfig imageConfig) {
        ImageHolder surfaceProcessor = (ImageHolder) this.first;
        SurfaceRequest surfaceRequest = (SurfaceRequest) this.second;
        ColorMode colorMode = ColorMode.DEFAULT;

        // Use YUV only if both the request and the config support it.
        if (surfaceRequest.dynamicRange.allowsYuv() && imageConfig.supportsYuv) {
            colorMode = ColorMode.YUV;
            }

        // Both checks run before the mode is compared, so if either throws the node keeps its
        // current mode.
        final ConfigState surfaceProcessorNode = surfaceProcessor.state;
        Checks.verify(surfaceProcessorNode.source, true);
        Checks.verifySet(surfaceProcessorNode.target);

        // update runs only on an actual change and reuses the node's existing settings, so
        // applying the same config twice triggers a single update.
        if (surfaceProcessorNode.colorMode != colorMode) {
            surfaceProcessorNode.colorMode = colorMode;
            surfaceProcessorNode.update(surfaceProcessorNode.settings);
            }
        }

    /**
     * The task result is ignored; the captured intent is passed to the service's a method.
     */
    @Override
    public void onComplete(PendingTask task) {
        ((FirebaseMessagingService) this.first).a((Intent) this.second);
        }

    @Override
    public void onFailure(Exception exception) {
        // Both branches build the exception the same way and differ only in the message text and
        // in which handler and runnable deliver it.
        CredentialRequestException failure;
        switch (this.kind) {
            case 2:
                CredentialHandler credentialHandler = (CredentialHandler) this.first;
                CancellationSignal cancellationSignal = (CancellationSignal) this.second;
                String credentialsFailureType;
                // Only a StatusFailure whose code is in ErrorCodes.interruptedCodes counts as interrupted.
                // Every other exception, including a null-message one, maps to no credentials.
                if (exception instanceof StatusFailure && ErrorCodes.interruptedCodes.contains(((StatusFailure) exception).status.statusCode)) {
                    credentialsFailureType = "GET_INTERRUPTED";
                } else {
                    credentialsFailureType = "GET_NO_CREDENTIALS";
                }

                // The exception message is concatenated as is, so a null message shows up as the
                // text "null".
                String message =
                        "During begin sign in, failure response from one tap: " + exception.getMessage();

                switch (credentialsFailureType) {
                    case "GET_INTERRUPTED":
                        failure = new GetCredentialInterruptedException(message);
                        break;
                    case "GET_NO_CREDENTIALS":
                        failure = new NoCredentialsException(message);
                        break;
                    case "GET_CANCELED_TAG":
                        failure = new CanceledException(message);
                        break;
                    default:
                        failure = new GenericException(message);
                }

                CredentialProviderPlayServicesImpl.Companion.getClass();
                // When the cancellation signal is already canceled the failure is dropped;
                // otherwise it is delivered on the handler's own executor through a
                // CredentialRunnable.
                boolean signalNoticed = SignalUtils.isCanceled(cancellationSignal);

                if (!signalNoticed) {
                    credentialHandler.executor().execute(new CredentialRunnable(
                            credentialHandler, failure, 0));
                    Unit unit = Unit.INSTANCE;
                }
                return;
            default:
                // Any kind other than 2 takes this path, reporting the sign-in intent failure
                // through an IntentHandler.
                IntentHandler intentHandler = (IntentHandler) this.first;
                CancellationSignal cancellationSignal2 = (CancellationSignal) this.second;
                String failureType;
                if (exception instanceof StatusFailure && ErrorCodes.interruptedCodes.contains(((StatusFailure) exception).status.statusCode)) {
                    failureType = "GET_INTERRUPTED";
                } else {
                    failureType = "GET_NO_CREDENTIALS";
                }

                String message2 =
                        "During get sign-in intent, failure response from one tap: " + exception.getMessage();
                switch (failureType) {
                    case "GET_INTERRUPTED":
                        failure = new GetCredentialInterruptedException(message2);
                        break;
                    case "GET_NO_CREDENTIALS":
                        failure = new NoCredentialsException(message2);
                        break;
                    case "GET_CANCELED_TAG":
                        failure = new CanceledException(message2);
                        break;
                    default:
                        failure = new GenericException(message2);
                }

                CredentialProviderPlayServicesImpl.Companion.getClass();
                boolean signalNoticed2 = SignalUtils.isCanceled(cancellationSignal2);
                // A canceled signal ends here silently, so the caller never sees the failure.
                if (signalNoticed2) {
                    return;
                }

                intentHandler.executor().execute(new IntentRunnable(
                        intentHandler, failure, 0));
                Unit unused = Unit.INSTANCE;
        }
    }

    @Override
    public void onMethodCall(MethodCall methodCall, Result2 result) {
        String group;
        Activity activity;
        Context context;
        switch (this.kind) {
            default:
                // Every kind other than 10 hands the whole call, with the captured File and
                // Activity, to AndroidPlatformUtils.handleUpdateCall.
                AndroidPlatformUtils.handleUpdateCall((File) this.first, (Activity) this.second, methodCall, (ErrorSink) result);
                return;
            case 10:
                context = (Context) this.first;
                activity = (Activity) this.second;
                methodCall.getClass();
                // Only "done" and "alert" are accepted as groups; a missing or other value, such
                // as "other", leaves group null.
                String requestedGroup = (String) methodCall.argument("group");
                group = null;
                if (requestedGroup != null && (requestedGroup.equals("done") || requestedGroup.equals("alert"))) {
                    group = requestedGroup;
                }

                switch (methodCall.method) {
                    case "pick":
                        // With no valid group the picker is not opened and the current settings
                        // are returned straight away.
                        if (group == null) {
                            context.getClass();
                            ((ErrorSink) result).success(NotificationHelper.describeSoundSettings(context));
                            return;
                        }
                        context.getClass();
                        // The stored sound string is parsed when present; without one the picker
                        // starts at the system default notification sound.
                        String currentUri = NotificationHelper.loadSoundSettings(context, group).sound;
                        Uri parse = currentUri != null ? Uri.parse(currentUri) : null;
                        if (parse == null) {
                            parse = Settings.System.DEFAULT_NOTIFICATION_URI;
                        }
                        // The silent option is hidden and the default option is shown.
                        Intent putExtra = new Intent("android.intent.action.RINGTONE_PICKER").putExtra("android.intent.extra.ringtone.TYPE", RingtoneManager.TYPE_NOTIFICATION).
                                putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true).putExtra("android.intent.extra.ringtone.SHOW_SILENT", false).
                                putExtra("android.intent.extra.ringtone.DEFAULT_URI", Settings.System.DEFAULT_NOTIFICATION_URI).
                                putExtra("android.intent.extra.ringtone.EXISTING_URI", parse);
                        putExtra.getClass();
                        // An earlier caller still waiting is answered with the current settings
                        // before being replaced, so it is not left without a reply.
                        ErrorSink errorSink = NotificationHelper.pendingResult;

                        if (errorSink != null) {
                            errorSink.success(NotificationHelper.describeSoundSettings(context));
                        }
                        // These are static fields shared by all handlers; they hold the waiting
                        // caller and chosen group while the picker activity runs.
                        NotificationHelper.pendingResult = (ErrorSink) result;
                        NotificationHelper.soundChannelId = group;

                        try {
                            // The result comes back to the activity under request code 1883, and
                            // this call returns without answering result.
                            activity.startActivityForResult(putExtra, 1883);
                            return;
                        } catch (Throwable error) {
                            // If the picker cannot start, the pending caller is cleared and
                            // answered at once with unchanged settings.
                            Log.w("DshPush", "sound picker failed", error);
                            NotificationHelper.pendingResult = null;
                            ((ErrorSink) result).success(NotificationHelper.describeSoundSettings(context));
                            return;
                        }
                    case "setVibrate":
                        // The existing sound is kept and only the vibrate flag changes; a missing
                        // "on" argument counts as true, and an invalid group saves nothing but
                        // still gets the settings back.
                        if (group != null) {
                            context.getClass();
                            String uriString = NotificationHelper.loadSoundSettings(context, group).sound;
                            Boolean vibrate = (Boolean) methodCall.argument("on");
                            NotificationHelper.saveSoundSettings(context, group, uriString, vibrate != null ? vibrate.booleanValue() : true);
                        }
                        context.getClass();
                        ((ErrorSink) result).success(NotificationHelper.describeSoundSettings(context));
                        return;
                    case "sounds":
                        context.getClass();
                        ((ErrorSink) result).success(NotificationHelper.describeSoundSettings(context));
                        return;
                    default:
                        ((ErrorSink) result).notImplemented();
                        return;
                }
        }
    }

    @Override
     public Object then(PendingTask task) {
        FeatureResult featureResult = (FeatureResult) this.first;
        String key = (String) this.second;
        // Locking on featureResult serialises this removal with any other code that synchronizes
        // on the same object; the task itself is returned unchanged.
        synchronized (featureResult) {
            ((TaskMap) featureResult.second).remove(key);
            return task;
        }
        }

    /**
     * Stores the new surface result in the shared AtomicReference, then returns a label built from
     * the request's hash code, for example "SurfaceRequest-surface-recreation(12345)".
     */
    @Override
    public Object recreateSurface(SurfaceResult surfaceResult) {
        SurfaceRequest surfaceRequest = (SurfaceRequest) this.first;
        ((AtomicReference) this.second).set(surfaceResult);
        int hashCode = surfaceRequest.hashCode();
        StringBuilder sb = new StringBuilder("SurfaceRequest-surface-recreation(");
        sb.append(hashCode);
        sb.append(")");
        return sb.toString();
    }

    /** Kind 0 copies each visited option, with its value, into the collector's options. */
    @Override
    public void onOption(ConfigOption option) {
        ((MutableOptions) ((PrefsKeyStore) this.first).value)
                .insertOption(option, ((UseCaseSettings) this.second).retrieve(option, null));
    }
}
