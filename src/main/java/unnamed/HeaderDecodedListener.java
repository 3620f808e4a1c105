package unnamed;

import android.graphics.ImageDecoder;

/** Makes ImageDecoder decode the pet clips into software bitmaps. */
public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        PetView.onHeaderDecoded(decoder, info, source);
    }
}
