/*
 * Error state wrapping a playback exception, treated as a value: two instances are equal when
 * their exceptions are equal, hashing and text come from that exception.
 */
package app.core;

import androidx.media3.common.PlaybackException;
import kotlin.jvm.internal.Intrinsics;

public final class OtherError extends ErrorState {
    public final PlaybackException exception;

    public OtherError(final PlaybackException exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same instance is equal at once, without comparing exceptions.
        if (this != o) {
            if (!(o instanceof OtherError)) {
                return false;
            }
            final OtherError otherError = (OtherError)o;
            if (!Intrinsics.areEqual(this.exception, otherError.exception)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the exception's own hash, so equal wrappers hash alike.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "OtherError(exception=" + this.exception + ")";
    }
}
