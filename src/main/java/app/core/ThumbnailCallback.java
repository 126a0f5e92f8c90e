package app.core;

/**
 * Whom a wallpaper thumbnail tells when it is used.
 */
public interface ThumbnailCallback {
}
