/*
 * Identifies one generation of a work spec by its id and generation number.
 */
package app.core;

/**
 * A work spec id together with the generation of the spec it refers to.
 */
public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
