package app.core;

import android.graphics.ImageDecoder;

/**
 * Decides whether a partly decoded (incomplete or faulty) image is kept.
 */
public interface PartialImageHandler extends ImageDecoder.OnPartialImageListener {
}
