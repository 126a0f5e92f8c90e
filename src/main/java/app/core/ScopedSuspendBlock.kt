/*
 * Suspends a coroutine until it is resumed, then releases the owner's resource and rethrows.
 * invoke builds a fresh frame and runs it at label 0, where it hands itself to
 * ContinuationDispatcher.awaitCancellation and suspends. The next resumption enters label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.core

import kotlin.KotlinNothingValueException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// The frame of a suspending lambda run in a coroutine scope.
class ScopedSuspendBlock(
    val owner: ScopeOwner,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * This is the state: 0 means not started and 1 means suspended. Any other value fails.
     */
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // A failure passed in at start is thrown here, before the try, so the resource is
                // not released.
                result.getOrThrow()

                try {
                    // The label is set before the call, so a resumption from inside the call still
                    // enters branch 1.
                    label = 1
                    ContinuationDispatcher.awaitCancellation(this)
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    // this only gets called if we actually throw an error
                    owner.resource.release()
                    throw e
                }
            }
            1 -> {
                try {
                    // Both outcomes reach the catch, so branch 1 always releases the resource
                    // before it rethrows.
                    result.getOrThrow()
                    // the awaited call never completes normally
                    throw KotlinNothingValueException()
                } catch (e: Throwable) {
                    owner.resource.release()
                    throw e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value is ignored. The new frame shares the same owner.
        return ScopedSuspendBlock(owner, completion as? Continuation<Any?>)
    }

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        val create = create(p1, p2) as ScopedSuspendBlock
        // The result of invokeSuspend is discarded, so invoke reports suspension unless the call
        // throws.
        create.invokeSuspend(Result.success(Unit))
        return COROUTINE_SUSPENDED
    }
}
