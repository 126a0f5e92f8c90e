/*
 * Pairs a shell command with the Delegate that receives its ExitStatus; the delegate is fixed at
 * construction.
 */
package app.core;

/**
 * Receives the outcome of a shell command through its delegate.
 */
public final class ShellCallback {
    public final Delegate delegate;

    public ShellCallback(Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        void onComplete(ExitStatus status);
    }
}
