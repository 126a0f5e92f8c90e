/*
 * An Activity that holds a main-thread coroutine scope and a semaphore.
 */
package app.core;

import android.app.Activity;

import java.util.concurrent.Semaphore;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A screen that owns a coroutine scope for its jobs and a resource that a suspended block holds
 * until it ends.
 */
public class ScopeOwner extends Activity {
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * Starts with zero permits, so acquire blocks until a permit is released.
     */
    public final Semaphore resource = new Semaphore(0);
}
