/*
 * Exposes the coroutine library's Job key, so context.get(JOB) gives the context's job, or null
 * when it has none.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * The key a coroutine context holds its job under.
 */
public final class JobKeys {
    public static final CoroutineContext.Key<Job> JOB = Job.Key;

    private JobKeys() {
    }
}
