/*
 * Captures Kotlin's COROUTINE_SUSPENDED marker once at class load, so Java frames can return or
 * compare it.
 */
package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Kotlin's suspended marker under the name the frames use.
 */
public final class CoroutineSignal {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSignal() {
    }
}
