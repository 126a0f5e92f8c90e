package app.core;

/**
 * A cursor an owner opens: it starts at a value and moves through the given step.
 */
public final class Cursor2 {
    public final OwnerImpl owner;
    public final Object start;
    public final SourcePosition step;

    public Cursor2(OwnerImpl owner, Object start, SourcePosition step) {
        this.owner = owner;
        this.start = start;
        this.step = step;
    }
}
