/*
 * Differs from JobImpl only in childCancelled, which returns false whatever the cause; the parent
 * passed in still links this job under it.
 */
package app.core;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * A job whose children fail alone: a failed child cancels neither this job nor its other
 * children. Cancelling the parent still cancels it.
 */
public final class SupervisingJob extends JobImpl {
    public SupervisingJob(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
