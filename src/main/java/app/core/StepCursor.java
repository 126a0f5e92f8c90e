/*
 * An immutable record of the owner, the starting value and the SourcePosition step. It keeps no
 * current position and does not move by itself.
 */
package app.core;

/**
 * A cursor an owner opens: it starts at a value and moves through the given step.
 */
public final class StepCursor {
    public final OwnerImpl owner;
    public final Object start;
    public final SourcePosition step;

    public StepCursor(OwnerImpl owner, Object start, SourcePosition step) {
        this.owner = owner;
        this.start = start;
        this.step = step;
    }
}
