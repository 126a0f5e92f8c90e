/*
 * ShortcutRankState is an immutable value that pairs a shortcut rank with an enabled flag and is
 * compared on both. DEFAULT_STATE stands for rank 0 and disabled.
 */
package app.core;

public final class ShortcutRankState {
    public static final ShortcutRankState DEFAULT_STATE = new ShortcutRankState(0, false);
    public final boolean enabled;
    public final int rank;

    public ShortcutRankState(int rank, boolean enabled) {
        this.rank = rank;
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ShortcutRankState.class == obj.getClass()) {
            ShortcutRankState shortcutRankState = (ShortcutRankState) obj;
            return this.rank == shortcutRankState.rank && this.enabled == shortcutRankState.enabled;
        }
        return false;
    }

    public final int hashCode() {
        // The rank is shifted left one bit and the enabled flag fills the low bit, so rank 3 with
        // enabled gives 6 + 1 = 7.
        return (this.rank << 1) + (this.enabled ? 1 : 0);
    }
}
