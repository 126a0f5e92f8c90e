/*
 * Only changes the decoder's allocator; every other decode setting stays as the decoder had it.
 */
package app.core;

import android.graphics.ImageDecoder;

/**
 * Sets up a decoder once the image header is read.
 */
public final class HeaderHandler {
    private HeaderHandler() {
    }

    /** Decodes into software memory, so the pixels can be read and drawn into other bitmaps. */
    public static void handle(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
