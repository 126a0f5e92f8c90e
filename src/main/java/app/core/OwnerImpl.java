/*
 * An owner whose one current value lives in a StateHolder. invalidate clears that value, while
 * invoke and openCursor fall back to it when no explicit value is passed. attached is a
 * copy-on-write set, so it can be iterated while subjects and cursors are added or removed.
 */
package app.core;

import kotlin.coroutines.Continuation;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * An owner holding one current value in its state, and the subjects and cursors attached to it.
 */
public class OwnerImpl implements Owner {
    public final StateHolder state;
    public final Set<Object> attached = new CopyOnWriteArraySet<>();

    public OwnerImpl(Object value) {
        this.state = new StateHolder(value);
    }

    /** Drops the current value when it equals the key, or whatever it is when key is null. */
    public void invalidate(Key key, Object cause) {
        // With key K and a current value equal to K, the value becomes null. With any other key,
        // nothing changes.
        if (key == null || key.equals(state.getValue())) {
            state.setValue(null);
        }
    }

    /**
     * Applies the step to the value given, or to the current value when none is given. The
     * continuation is the waiting caller; the answer comes at once.
     */
    public Object invoke(Object value, SourcePosition step, Continuation continuation) {
        // A null value means "use the current value", so a caller cannot apply the step to null
        // itself.
        return step.apply(value != null ? value : state.getValue());
    }

    /** A cursor starting at the value given, or at the current value when none is given. */
    public StepCursor openCursor(Object start, SourcePosition step) {
        // The same null fallback applies here: the cursor starts at the current value when start
        // is null.
        return new StepCursor(this, start != null ? start : state.getValue(), step);
    }
}
