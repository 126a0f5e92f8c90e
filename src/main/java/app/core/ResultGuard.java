/*
 * Thin static wrapper over Kotlin's ResultKt.throwOnFailure, which throws the held exception and
 * otherwise returns normally.
 */
package app.core;

import kotlin.ResultKt;

/**
 * Throws the failure held by a Kotlin Result value, as a resumed coroutine frame does first.
 */
public final class ResultGuard {
    private ResultGuard() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
