/*
 * A ResourceDecoder whose source type and target depend on kind. Kind 0 decodes a ByteBuffer and
 * kind 1 a ParcelFileDescriptor, both through a BitmapDownsampler with its parsers, buffer pool
 * and default callbacks. Any other kind takes the next frame from a FrameSource and wraps it with
 * a BitmapStore. handles accepts every source for kind 0 and the default kind, and checks kind 1
 * against the device maker, the file size and the build fingerprint.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class SwitchingDecoder implements ResourceDecoder {
    public final int kind;
    public final Object target;

    public SwitchingDecoder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final ResourceResult decode(Object source, int width, int height, DecodeOptions decodeOptions) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) source;
                BitmapDownsampler downsampler = (BitmapDownsampler) target;
                // The ImageInput wraps the buffer together with the downsampler's parsers and
                // buffer pool.
                ImageInput input = new ImageInput(byteBuffer, downsampler.parsers, downsampler.bufferPool, 25, false);
                return downsampler.decode(input, width, height, decodeOptions, BitmapDownsampler.defaultCallbacks);
            case 1:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
                BitmapDownsampler fileDownsampler = (BitmapDownsampler) target;
                ImageInput fileInput = new ImageInput(parcelFileDescriptor, fileDownsampler.parsers, fileDownsampler.bufferPool);
                return fileDownsampler.decode(fileInput, width, height, decodeOptions, BitmapDownsampler.defaultCallbacks);
            default:
                Bitmap frame = ((FrameSource) source).nextFrame();
                BitmapStore bitmapStore = (BitmapStore) target;
                // No frame gives a null result rather than an empty holder.
                if (frame == null) {
                    return null;
                }
                return new BitmapHolder(bitmapStore, frame);
        }
    }

    @Override
    public final boolean handles(Object source, DecodeOptions decodeOptions) {
        int i = this.kind;
        switch (i) {
            case 0:
                // A source of the wrong type fails this cast with ClassCastException; otherwise
                // every source is accepted.
                ByteBuffer byteBuffer = (ByteBuffer) source;
                break;
            case 1:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
                // Very large descriptors are refused on HUAWEI and HONOR devices.
                String str = Build.MANUFACTURER;
                // The maker check ignores case, and the 536870912-byte limit is 512 MiB. So a 600
                // MiB descriptor is refused on the two listed makers but accepted on other
                // devices. When the fingerprint equals the listed value, kind 1 is always refused.
                return ((!"HUAWEI".equalsIgnoreCase(str) && !"HONOR".equalsIgnoreCase(str)) || parcelFileDescriptor.getStatSize() <= 536870912)
                        && !"robolectric".equals(Build.FINGERPRINT);
            default:
                FrameSource frameSource = (FrameSource) source;
                break;
        }
        return true;
    }
}
