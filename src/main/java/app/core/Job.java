/*
 * A marker type in this package, separate from the coroutine library's Job.
 */
package app.core;

public interface Job {
}
