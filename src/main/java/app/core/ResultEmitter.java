/*
 * Tracks whether a one-shot stream has completed.
 */
package app.core;

/**
 * The emitting side of a one-shot result stream: completing it ends the stream and runs its
 * cancel action.
 */
public class ResultEmitter {
    public CancelAction cancellable;
    public boolean completed;

    public void setCancellable(CancelAction cancellable) {
        this.cancellable = cancellable;
    }

    /**
     * The first call marks completion and runs the cancel action if one is set; later calls do
     * nothing. A cancel action set after completion is not run.
     */
    public void onComplete() {
        if (completed) return;
        completed = true;
        if (cancellable != null) cancellable.cancel();
    }
}
