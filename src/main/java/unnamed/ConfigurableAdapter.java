/*
 * Bundles many unrelated single-method callbacks into one class, so one object can serve as a
 * loader factory, an encoder, a bitmap source, a buffer releaser and more. Most methods act the
 * same for every instance: they create fresh objects, cast or copy their input, recycle or rewind
 * what they are given, or do nothing. The kind field matters only in configure, where 2 picks one
 * encoder table and any other value picks a larger one. The two-argument constructor does extra
 * setup only for type 28. The static helpers map credential failure types to failure objects, send
 * a failure bundle through a ResultReceiver, and compute a downscaled image size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class ConfigurableAdapter implements ModelLoaderFactory, HeaderProvider, Lifecycle, FileEncoder, Transformer, RegistryConfigurer, ContextFactory, ByteCopier, BitmapPool, BitmapRecycler, ActivityCallbacks, ByteBufferReleaser, ResourceRecycler {

    /**
     * Shared preset instances, one per kind value. The six TYPE_10 constants share kind 10, so
     * configure treats them identically, yet they are distinct objects and an identity comparison
     * still tells them apart.
     */
    public static final ConfigurableAdapter TYPE_1 = new ConfigurableAdapter(1);
    public static final ConfigurableAdapter TYPE_2 = new ConfigurableAdapter(2);
    public static final ConfigurableAdapter TYPE_3 = new ConfigurableAdapter(3);
    public static final ConfigurableAdapter TYPE_4 = new ConfigurableAdapter(4);
    public static final ConfigurableAdapter TYPE_5 = new ConfigurableAdapter(5);
    public static final ConfigurableAdapter TYPE_7 = new ConfigurableAdapter(7);
    public static final ConfigurableAdapter TYPE_8 = new ConfigurableAdapter(8);
    public static final ConfigurableAdapter TYPE_9 = new ConfigurableAdapter(9);
    public static final ConfigurableAdapter TYPE_10A = new ConfigurableAdapter(10);
    public static final ConfigurableAdapter TYPE_10B = new ConfigurableAdapter(10);
    public static final ConfigurableAdapter TYPE_10C = new ConfigurableAdapter(10);
    public static final ConfigurableAdapter TYPE_10D = new ConfigurableAdapter(10);
    public static final ConfigurableAdapter TYPE_10E = new ConfigurableAdapter(10);
    public static final ConfigurableAdapter TYPE_10F = new ConfigurableAdapter(10);
    public static final ConfigurableAdapter TYPE_11 = new ConfigurableAdapter(11);
    public static final ConfigurableAdapter TYPE_12 = new ConfigurableAdapter(12);
    public static final ConfigurableAdapter TYPE_13 = new ConfigurableAdapter(13);
    public static final ConfigurableAdapter TYPE_14 = new ConfigurableAdapter(14);
    public static final ConfigurableAdapter TYPE_15 = new ConfigurableAdapter(15);
    public static final ConfigurableAdapter TYPE_16 = new ConfigurableAdapter(16);

    /**
     * Read only by configure: 2 registers the paired C encoder set, and any other value registers
     * the D set.
     */
    public final int kind;

    /**
     * Stores the kind and nothing else; this is the constructor every preset constant uses.
     */
    public ConfigurableAdapter(int i) {
        kind = i;
    }

    /**
     * Stores the type as kind, then does extra work only for type 28; every other type leaves the
     * messenger unused.
     */
    public ConfigurableAdapter(ChannelMessenger messenger, int type) {
        super();

        this.kind = type;

        switch (type) {
            case 28: {
                StatusReporter reporter = new StatusReporter(this);
                // Builds the channel object over the given messenger, with a fixed channel name
                // and the shared standard codec; the reporter built just above is bound to this
                // adapter.
                ContentUriPolicy c = new ContentUriPolicy(
                        messenger,
                        "flutter/deferredcomponent",
                        StandardCodecs.INSTANCE
                );
                // Hands the reporter to the channel object, so the reporter is attached before the
                // constructor returns.
                c.register(reporter);
                // Calling getClass on the result throws NullPointerException at once if
                // AppState.get() returns null.
                AppState.get().getClass();
                new HashMap<>();
                break;
            }
        }
    }

    /**
     * Maps a failure type string to a failure object and passes the message through unchanged. For
     * example, "GET_INTERRUPTED" yields an InterruptedCredentialFailure, while null or any
     * unlisted string such as "GET_UNKNOWN" falls through to OtherCredentialFailure.
     */
    public static CredentialFailure failureFromType(String type, String message) {
        // A switch on a null String throws NullPointerException, so null has to be screened out
        // before the switch.
        if (type != null) {
            switch (type) {
                case "GET_NO_CREDENTIALS":
                    return new NoCredentialFailure(message);
                case "GET_INTERRUPTED":
                    return new InterruptedCredentialFailure(message);
                case "GET_CANCELED_TAG":
                    return new CanceledCredentialFailure(message);
            }
        }
        return new OtherCredentialFailure(message);
    }

    /**
     * Packs a failure into a Bundle under three fixed keys and delivers it synchronously through
     * receiver.send. The receiver must not be null: getClass throws NullPointerException before
     * any bundle is built.
     */
    public static void sendFailure(ResultReceiver receiver, String type, String message) {
        receiver.getClass();
        Bundle bundle = new Bundle();
        bundle.putBoolean("FAILURE_RESPONSE", true);
        bundle.putString("EXCEPTION_TYPE", type);
        bundle.putString("EXCEPTION_MESSAGE", message);
        // The failure goes out under result code Integer.MAX_VALUE, and its bundle carries
        // FAILURE_RESPONSE set to true next to the type and the message.
        receiver.send(Integer.MAX_VALUE, bundle);
    }

    /**
     * Returns a smaller size that honours both maxDimension on the longer side and a cap of 16
     * million pixels, or null when no shrinking is needed or either side is not positive. Example:
     * 4000x3000 with limit 2000 gives scale 0.5 and an area of 3e6, so the result is 2000x1500.
     * Another: 8000x6000 with no limit has 48e6 pixels, so the scale becomes sqrt(16e6/48e6),
     * about 0.577, and the result is 4618x3464.
     */
    public static DimensionPair scaleToLimit(int width, int height, Integer maxDimension) {
        if (width > 0 && height > 0) {
            int max = Math.max(width, height);
            double scale;
            // A null or non-positive limit is ignored, and a limit at or above the longer side
            // leaves the scale at 1.0.
            if (maxDimension != null && maxDimension.intValue() > 0 && max > maxDimension.intValue()) {
                scale = (double) maxDimension.intValue() / max;
            } else {
                scale = 1.0;
            }
            // The product is taken in long because the int product can overflow; 50000x50000 is
            // 2.5e9, which is above Integer.MAX_VALUE.
            double pixels = (long) width * height;
            // Keep the scaled area at or below 16 million pixels
            if (pixels * scale * scale > 1.6E07) {
                // Taking the minimum keeps whichever of the two constraints shrinks the image
                // more.
                scale = Math.min(scale, Math.sqrt(1.6E07 / pixels));
            }
            // A new size is produced only when the scale went below 1.0. A scale of exactly 1.0
            // means the original already fits, so the method returns null.
            if (!(scale >= 1.0)) {
                // The casts truncate toward zero, and the clamp to 1 keeps very thin images from
                // reaching a zero side; 10000x1 with limit 100 gives a height of 0.01, which
                // becomes 1.
                Integer scaledWidth = Math.max(1, (int) (width * scale));
                Integer scaledHeight = Math.max(1, (int) (height * scale));
                return new DimensionPair(scaledWidth, scaledHeight);
            }
        }
        return null;
    }

    /**
     * Returns the same array object after a cast. Any input that is not a byte[] throws
     * ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        return (byte[])obj;
    }

    @Override
    public void configure(RegistryBuilder builder) {
        switch (kind) {
            // Ten encoder singletons, each registered for two model classes in turn.
            case 2: {
                EncoderC1 encoder1 = EncoderC1.INSTANCE;
                builder.registerEncoder(ModelC1.class, encoder1);
                builder.registerEncoder(ModelC2.class, encoder1);
                EncoderC2 encoder2 = EncoderC2.INSTANCE;
                builder.registerEncoder(ModelC3.class, encoder2);
                builder.registerEncoder(ModelC4.class, encoder2);
                EncoderC3 encoder3 = EncoderC3.INSTANCE;
                builder.registerEncoder(ModelC5.class, encoder3);
                builder.registerEncoder(ModelC6.class, encoder3);
                EncoderC4 encoder4 = EncoderC4.INSTANCE;
                builder.registerEncoder(ModelC7.class, encoder4);
                builder.registerEncoder(ModelC8.class, encoder4);
                EncoderC5 encoder5 = EncoderC5.INSTANCE;
                builder.registerEncoder(ModelC9.class, encoder5);
                builder.registerEncoder(ModelC10.class, encoder5);
                EncoderC6 encoder6 = EncoderC6.INSTANCE;
                builder.registerEncoder(ModelC11.class, encoder6);
                builder.registerEncoder(ModelC12.class, encoder6);
                EncoderC7 encoder7 = EncoderC7.INSTANCE;
                builder.registerEncoder(ModelC13.class, encoder7);
                builder.registerEncoder(ModelC14.class, encoder7);
                EncoderC8 encoder8 = EncoderC8.INSTANCE;
                builder.registerEncoder(ModelC15.class, encoder8);
                builder.registerEncoder(ModelC16.class, encoder8);
                EncoderC9 encoder9 = EncoderC9.INSTANCE;
                builder.registerEncoder(ModelC17.class, encoder9);
                builder.registerEncoder(ModelC18.class, encoder9);
                EncoderC10 encoder10 = EncoderC10.INSTANCE;
                builder.registerEncoder(ModelC19.class, encoder10);
                builder.registerEncoder(ModelC20.class, encoder10);
                return;
            }
            // Every kind other than 2, including all preset constants except TYPE_2, registers one
            // encoder per model class here.
            default:
            {
                builder.registerEncoder(ModelD1.class, EncoderD1.INSTANCE);
                builder.registerEncoder(ModelD2.class, EncoderD2.INSTANCE);
                builder.registerEncoder(ModelD3.class, EncoderD3.INSTANCE);
                builder.registerEncoder(ModelD4.class, EncoderD4.INSTANCE);
                builder.registerEncoder(ModelD5.class, EncoderD5.INSTANCE);
                builder.registerEncoder(ModelD6.class, EncoderD6.INSTANCE);
                builder.registerEncoder(ModelD7.class, EncoderD7.INSTANCE);
                builder.registerEncoder(ModelD8.class, RtEncoderRegistrarB.INSTANCE);
                builder.registerEncoder(ModelD9.class, EncoderD9.INSTANCE);
                builder.registerEncoder(ModelD10.class, EncoderD10.INSTANCE);
                builder.registerEncoder(ModelD11.class, EncoderD11.INSTANCE);
                builder.registerEncoder(ModelD12.class, EncoderD12.INSTANCE);
                builder.registerEncoder(ModelD13.class, RtRegistrar.INSTANCE);
                builder.registerEncoder(ModelD14.class, EncoderD14.INSTANCE);
                builder.registerEncoder(ModelD15.class, EncoderD15.INSTANCE);
                builder.registerEncoder(ModelD16.class, EncoderD16.INSTANCE);
                builder.registerEncoder(ModelD17.class, EncoderD17.INSTANCE);
                builder.registerEncoder(ModelD18.class, EncoderD18.INSTANCE);
                builder.registerEncoder(ModelD19.class, EncoderD19.INSTANCE);
                builder.registerEncoder(ModelD20.class, EncoderD20.INSTANCE);
                builder.registerEncoder(ModelD21.class, EncoderD21.INSTANCE);
                builder.registerEncoder(ModelD22.class, EncoderD22.INSTANCE);
                builder.registerEncoder(ModelD23.class, EncoderD23.INSTANCE);
                builder.registerEncoder(ModelD24.class, EncoderD24.INSTANCE);
                builder.registerEncoder(ModelD25.class, EncoderD25.INSTANCE);
                builder.registerEncoder(ModelD26.class, EncoderD26.INSTANCE);
                builder.registerEncoder(ModelD27.class, EncoderD27.INSTANCE);
                builder.registerEncoder(ModelD28.class, EncoderD28.INSTANCE);
                builder.registerEncoder(ModelD29.class, EncoderD29.INSTANCE);
                builder.registerEncoder(ModelD30.class, MultiEventEncoder.INSTANCE);
                builder.registerEncoder(ImageTypeParser.class, EncoderD31.INSTANCE);
                builder.registerEncoder(ModelD32.class, EncoderD32.INSTANCE);
                builder.registerEncoder(ModelD33.class, EncoderD33.INSTANCE);
                builder.registerEncoder(ModelD34.class, EncoderD34.INSTANCE);
                builder.registerEncoder(ModelD35.class, EncoderD35.INSTANCE);
                builder.registerEncoder(ModelD36.class, EncoderD36.INSTANCE);
                builder.registerEncoder(ModelD37.class, EncoderD37.INSTANCE);
                builder.registerEncoder(ModelD38.class, EncoderD38.INSTANCE);
                builder.registerEncoder(ModelD39.class, EncoderD39.INSTANCE);
                builder.registerEncoder(ModelD40.class, EncoderD40.INSTANCE);
                builder.registerEncoder(ModelD41.class, EncoderD41.INSTANCE);
                builder.registerEncoder(ModelD42.class, EncoderD42.INSTANCE);
                builder.registerEncoder(LaunchState.class, EncoderD43.INSTANCE);
                builder.registerEncoder(ModelD44.class, EncoderD44.INSTANCE);
                builder.registerEncoder(ModelD45.class, EncoderD45.INSTANCE);
                builder.registerEncoder(ModelD46.class, EncoderD46.INSTANCE);
                builder.registerEncoder(ModelD47.class, EncoderD47.INSTANCE);
                builder.registerEncoder(ModelD48.class, RtEncoderRegistrarA.INSTANCE);
                builder.registerEncoder(ModelD49.class, EncoderD49.INSTANCE);
                builder.registerEncoder(RadixChecker.class, EncoderD50.INSTANCE);
                builder.registerEncoder(ModelD51.class, EncoderD51.INSTANCE);
                builder.registerEncoder(ModelD52.class, EncoderD52.INSTANCE);
                builder.registerEncoder(StreamCloser.class, EncoderD53.INSTANCE);
                builder.registerEncoder(CollectionUtils.class, EncoderD54.INSTANCE);
                builder.registerEncoder(ModelD55.class, EncoderD55.INSTANCE);
                builder.registerEncoder(ModelD56.class, EncoderD56.INSTANCE);
                builder.registerEncoder(ModelD57.class, EncoderD57.INSTANCE);
                builder.registerEncoder(ModelD58.class, EncoderD58.INSTANCE);
                builder.registerEncoder(ModelD59.class, EncoderD59.INSTANCE);
                builder.registerEncoder(ModelD60.class, EncoderD60.INSTANCE);
                builder.registerEncoder(ModelD61.class, EncoderD61.INSTANCE);
                builder.registerEncoder(ModelD62.class, SessionEncoder.INSTANCE);
                builder.registerEncoder(ModelD63.class, EncoderD63.INSTANCE);
                builder.registerEncoder(ModelD64.class, EncoderD64.INSTANCE);
                builder.registerEncoder(ModelD65.class, EncoderD65.INSTANCE);
                builder.registerEncoder(ModelD66.class, EncoderD66.INSTANCE);
                builder.registerEncoder(ModelD67.class, EncoderD67.INSTANCE);
                builder.registerEncoder(ModelD68.class, EncoderD68.INSTANCE);
                builder.registerEncoder(ModelD69.class, EncoderD69.INSTANCE);
                builder.registerEncoder(ModelD70.class, EncoderD70.INSTANCE);
                builder.registerEncoder(ModelD71.class, EncoderD71.INSTANCE);
                builder.registerEncoder(ModelD72.class, EncoderD72.INSTANCE);
                builder.registerEncoder(ModelD73.class, ThrowingEncoder.INSTANCE);
                builder.registerEncoder(ModelD74.class, EncoderD74.INSTANCE);
                builder.registerEncoder(ModelD75.class, EncoderD75.INSTANCE);
                builder.registerEncoder(ModelD76.class, EncoderD76.INSTANCE);
                builder.registerEncoder(ModelD77.class, EncoderD77.INSTANCE);
                builder.registerEncoder(ModelD78.class, EncoderD78.INSTANCE);
                builder.registerEncoder(ModelD79.class, EncoderD79.INSTANCE);
                builder.registerEncoder(ModelD80.class, EncoderRegistrar.INSTANCE);
                builder.registerEncoder(ModelD81.class, EncoderD81.INSTANCE);
                builder.registerEncoder(ModelD82.class, EncoderD82.INSTANCE);
                builder.registerEncoder(ModelD83.class, EncoderD83.INSTANCE);
                builder.registerEncoder(ModelD84.class, EncoderD84.INSTANCE);
                builder.registerEncoder(NumberParser.class, EncoderD85.INSTANCE);
                builder.registerEncoder(ModelD86.class, EncoderD86.INSTANCE);
                builder.registerEncoder(ModelD87.class, EncoderD87.INSTANCE);
                builder.registerEncoder(ModelD88.class, EncoderD88.INSTANCE);
                builder.registerEncoder(ModelD89.class, EncoderD89.INSTANCE);
                builder.registerEncoder(ModelD90.class, EncoderD90.INSTANCE);
                builder.registerEncoder(ModelD91.class, EncoderD91.INSTANCE);
                builder.registerEncoder(ModelD92.class, EncoderD92.INSTANCE);
                builder.registerEncoder(ModelD93.class, EncoderD93.INSTANCE);
                builder.registerEncoder(ModelD94.class, EncoderD94.INSTANCE);
                builder.registerEncoder(ModelD95.class, EncoderD95.INSTANCE);
                builder.registerEncoder(ModelD96.class, EncoderD96.INSTANCE);
                builder.registerEncoder(ModelD97.class, EncoderD97.INSTANCE);
                builder.registerEncoder(ModelD98.class, EncoderD98.INSTANCE);
                builder.registerEncoder(ModelD99.class, EncoderD99.INSTANCE);
                builder.registerEncoder(Coroutines2.class, EncoderD100.INSTANCE);
                builder.registerEncoder(ModelD101.class, EncoderD101.INSTANCE);
                builder.registerEncoder(ModelD102.class, EncoderD102.INSTANCE);
                builder.registerEncoder(ModelD103.class, RtEncoderRegistrarC.INSTANCE);
                builder.registerEncoder(ModelD104.class, EncoderD104.INSTANCE);
                builder.registerEncoder(ModelD105.class, EncoderD105.INSTANCE);
                builder.registerEncoder(ModelD106.class, EncoderD106.INSTANCE);
                builder.registerEncoder(ModelD107.class, PairEventEncoder.INSTANCE);
                builder.registerEncoder(ModelD108.class, EncoderD108.INSTANCE);
                builder.registerEncoder(ModelD109.class, Rt2ProtoEncoderConfig.INSTANCE);
                builder.registerEncoder(ModelD110.class, EncoderD110.INSTANCE);
                builder.registerEncoder(ModelD111.class, EncoderD111.INSTANCE);
                builder.registerEncoder(ModelD112.class, EncoderD112.INSTANCE);
                builder.registerEncoder(ModelD113.class, EncoderD113.INSTANCE);
                builder.registerEncoder(SuppressedExceptions.class, EncoderD114.INSTANCE);
                builder.registerEncoder(ModelD115.class, EncoderD115.INSTANCE);
                builder.registerEncoder(ModelD116.class, EncoderD116.INSTANCE);
                builder.registerEncoder(ModelD117.class, DurationEncoder.INSTANCE);
                builder.registerEncoder(ModelD118.class, EncoderD118.INSTANCE);
                builder.registerEncoder(ModelD119.class, EncoderD119.INSTANCE);
                builder.registerEncoder(ModelD120.class, EncoderD120.INSTANCE);
                builder.registerEncoder(ModelD121.class, EncoderD121.INSTANCE);
                builder.registerEncoder(ModelD122.class, EncoderD122.INSTANCE);
                builder.registerEncoder(ModelD123.class, EncoderD123.INSTANCE);
                builder.registerEncoder(ModelD124.class, EncoderD124.INSTANCE);
                builder.registerEncoder(ModelD125.class, EncoderD125.INSTANCE);
                builder.registerEncoder(ModelD126.class, EncoderD126.INSTANCE);
                builder.registerEncoder(ModelD127.class, EncoderD127.INSTANCE);
                builder.registerEncoder(ModelD128.class, EncoderD128.INSTANCE);
                builder.registerEncoder(ModelD129.class, EncoderD129.INSTANCE);
                builder.registerEncoder(ModelD130.class, EventEncoder2.INSTANCE);
                builder.registerEncoder(ModelD131.class, EncoderD131.INSTANCE);
                builder.registerEncoder(ModelD132.class, EncoderD132.INSTANCE);
                builder.registerEncoder(ModelD133.class, EncoderD133.INSTANCE);
                builder.registerEncoder(ModelD134.class, EncoderD134.INSTANCE);
                builder.registerEncoder(ModelD135.class, EncoderD135.INSTANCE);
                builder.registerEncoder(ModelD136.class, EncoderD136.INSTANCE);
                builder.registerEncoder(ModelD137.class, EncoderD137.INSTANCE);
                builder.registerEncoder(ModelD138.class, EncoderD138.INSTANCE);
                builder.registerEncoder(ModelD139.class, EncoderD139.INSTANCE);
                builder.registerEncoder(ModelD140.class, TimestampEncoder.INSTANCE);
                builder.registerEncoder(ModelD141.class, EncoderD141.INSTANCE);
            }
        }
    }

    /**
     * A fixed value of 2, whatever the instance's kind.
     */
    @Override
    public int getSchemaVersion() {
        return 2;
    }

    /**
     * Ignores the model and builds a new SimpleLoader on each call, with 0 and a new
     * StatusReporter(20).
     */
    @Override
    public ModelLoader createLoader(PigeonRequest model) {
        StatusReporter status = new StatusReporter(20);
        ModelLoader loader = new SimpleLoader(0, status);
        return loader;
    }

    /**
     * Returns the shared empty map for every model, so requests get no extra headers.
     */
    @Override
    public Map getHeaders(RequestOptions model) {
        return EmptyMap.INSTANCE;
    }

    /**
     * Intentionally empty: the resource is left alone here, while release further down recycles
     * it.
     */
    @Override
    public void onDestroy(Resource resource) {
        // Do nothing
    }

    /**
     * Treats the model as a ByteBuffer and writes it to the file; the options argument is not
     * used. An IOException becomes a false result rather than an exception, and a successful write
     * returns true.
     */
    @Override
    public boolean encode(Object model, File file, DecodeOptions options) {
        ByteBuffer data = (ByteBuffer)model;
        try {
            ByteBufferUtil.writeTo(data, file);
        } catch (IOException e) {
            // The failure is logged only when debug logging is enabled for this tag, so by default
            // the false return is the only sign of it.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
        return true;
    }

    /**
     * Resolves an Executor registered under the ExecutorMarker qualifier and wraps it in a new
     * ExecutorDispatcher. The scope must be a CodecContext or the cast throws, and a null lookup
     * result throws NullPointerException at getClass.
     */
    @Override
    public Object create(Container scope) {
        BackgroundExecutorKey key = new BackgroundExecutorKey(ExecutorMarker.class, Executor.class);
        Object object = ((CodecContext)scope).resolve(key);
        object.getClass();
        Executor executor = (Executor)object;
        return new ExecutorDispatcher(executor);
    }

    /**
     * The third argument is a length, not an end index: copyBytes(arr, 4, 10) copies indices 4 to
     * 13, ten bytes. If the range runs past the array, Arrays.copyOfRange pads the result with
     * zeros. A negative start, or a start beyond the length, throws.
     */
    @Override
    public byte[] copyBytes(byte[] bArr, int i, int i2) {
        return Arrays.copyOfRange(bArr, i, i2 + i);
    }

    /**
     * Allocates a new bitmap on each call; nothing is reused.
     */
    @Override
    public Bitmap createBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    /**
     * The same call as createBitmap; Bitmap.createBitmap with a width, height and config already
     * returns a mutable bitmap.
     */
    @Override
    public Bitmap createMutableBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        // Frees the bitmap's pixel memory right away; the bitmap must not be drawn or reused after
        // this.
        bitmap.recycle();
    }

    /**
     * Intentionally empty; the attached activity is ignored.
     */
    @Override
    public void onHubActivityAttached(SignInHubActivity signInHubActivity) {
        // Do nothing
    }

    /**
     * Intentionally empty, so memory trim requests have no effect here.
     */
    @Override
    public void onTrim(int i) {
        // Do nothing
    }

    @Override
    public void releaseBuffer(ByteBuffer byteBuffer, ReleaseToken releaseToken) {
        // getClass throws NullPointerException if the shared instance is null. The rewind then
        // sets the buffer's position back to zero and clears its mark. The release token is not
        // used.
        ByteBufferOps.INSTANCE.getClass();
        ByteBufferOps.rewind(byteBuffer);
    }

    @Override
    public void release(Resource resource) {
        // Recycles the resource at once, with no pooling or reference counting in this method.
        resource.recycle();
    }

    /**
     * Intentionally empty; closing releases nothing held by this class.
     */
    @Override
    public void onClose() {
        // Do nothing
    }

}
