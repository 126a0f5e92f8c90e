/*
 * Coroutine body that, when run, hands the keyProvider's preferences, a fixed key and two boolean
 * flags to SpellCaster.toggleBooleanCommit and returns whatever that call returns. invoke builds a
 * fresh copy through create and runs it at once.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class KeyLookupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KeyProvider keyProvider;

    public KeyLookupContinuation(KeyProvider keyProvider, Continuation completion) {
        super(2, completion);
        this.keyProvider = keyProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume value before any work is done.
        ResultKt.throwOnFailure(result);
        return SpellCaster.toggleBooleanCommit(keyProvider.getPreferences(), "dralalio.launcher.key.gvSsAw54FS", false, true);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is ignored; only keyProvider is carried into the new instance.
        return new KeyLookupContinuation(keyProvider, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope receiver = (CoroutineScope) p1;
        return ((KeyLookupContinuation) create(receiver, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }
}
