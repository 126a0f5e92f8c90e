/*
 * A single-method callback that cancels something when invoked.
 */
package app.core;

public interface CancelAction {
    void cancel();
}
