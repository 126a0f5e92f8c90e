package app.core;

/**
 * The scope a task's suspend block runs in.
 */
public interface TaskScope {
}
