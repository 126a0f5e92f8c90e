// Stands in for androidx.media3.common.IllegalSeekPositionException (media3 is not served here):
// thrown when a seek names a window the timeline lacks.
package androidx.media3.common;

public final class IllegalSeekPositionException extends IllegalStateException {
    public IllegalSeekPositionException() {
    }
}
