/*
 * One callback per finished run, identified by its generational work id.
 */
package app.core;

/**
 * Hears that work for an id has ended, and whether it has to run again.
 */
public interface ExecutionListener {
    void onExecuted(WorkGenerationalId id, boolean needsReschedule);
}
