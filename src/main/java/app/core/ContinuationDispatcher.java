/*
 * Static bridge that lets Java code call kotlinx's awaitCancellation by handing in the caller's
 * continuation; the raw cast drops its type argument.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class ContinuationDispatcher {
    private ContinuationDispatcher() {
    }

    /**
     * Suspends the caller until its coroutine is cancelled; it never resumes normally.
     */
    public static Object awaitCancellation(Continuation<?> continuation) {
        return DelayKt.awaitCancellation((Continuation) continuation);
    }
}
