/*
 * Pairs a fixed idle action, which takes the screen and the list, with a mutable slot for the job
 * waiting to run it, null until one is set.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BiConsumer;

/**
 * The work a list does once its scrolling settles, and the job that is waiting to do it.
 */
public final class ScrollWorkState {
    public final BiConsumer<ScopeOwner, RecyclerView> onIdle;
    public CancellableJob idleJob;

    public ScrollWorkState(BiConsumer<ScopeOwner, RecyclerView> onIdle) {
        this.onIdle = onIdle;
    }
}
