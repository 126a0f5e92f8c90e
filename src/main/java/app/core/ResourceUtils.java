/*
 * Static helper for closing handles quietly.
 */
package app.core;

import java.io.Closeable;

/**
 * Releases handles.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /**
     * Closes the handle; an IOException from it is dropped, a RuntimeException reaches the caller.
     */
    public static void release(Closeable handle) {
        // A null handle does nothing.
        if (handle == null) {
            return;
        }
        try {
            handle.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
