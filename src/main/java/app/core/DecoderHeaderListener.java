/*
 * Forwards each decoder header callback to HeaderHandler with only the decoder; the image info and
 * source are not passed on.
 */
package app.core;

import android.graphics.ImageDecoder;

public final class DecoderHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        HeaderHandler.handle(decoder);
    }
}
