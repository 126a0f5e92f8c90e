package app.core;

import android.content.res.AssetFileDescriptor;

import java.util.concurrent.Callable;

/**
 * Opens the file descriptor that an image is decoded from.
 */
public interface ImageInput extends Callable<AssetFileDescriptor> {
}
