/*
 * Wraps one provider resolve call as a two-argument suspendable function run on a coroutine scope.
 * invoke copies the instance through create and starts the copy with a successful Unit result.
 * invokeSuspend then steps on label: at 0 it calls resolve with itself as continuation, and at 1
 * it returns the resumed value or rethrows its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.core

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ResolveContinuation(
    val owner: Host,
    val appContext: Context,
    val enabled: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // State machine label: 0 before the provider call, 1 after resuming from it
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            result.getOrThrow()
            val flags = Host.flags
            val provider = owner.provider
            val action = LoadAction(owner, appContext, null)
            // Set before resolve so that a later resume of this continuation takes branch 1
            // instead of repeating the call.
            label = 1
            val resolved = (provider as DefaultProvider).resolve(appContext, owner, action, enabled, this)
            // A suspended resolve passes the marker up to the caller; otherwise its value is
            // returned at once.
            if (resolved === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else resolved
        }
        1 -> {
            result.getOrThrow()
        }
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val suspendLambda = ResolveContinuation(owner, appContext, enabled, completion as Continuation<Any?>)
        return suspendLambda as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val k = value as CoroutineScope
        return (create(k, completion as Continuation<*>) as ResolveContinuation).invokeSuspend(Result.success(Unit))
    }
}
