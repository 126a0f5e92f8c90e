/*
 * Describes one ad group with arrays of per-ad states and durations, and finds the next ad that
 * can still play. Equality compares the arrays by content, not by identity.
 */
package app.core;

import java.util.Arrays;

/**
 * One ad group: its ad count (-1 while unknown), the state of each ad (0 unavailable and 1
 * available can still play; higher codes mean played, skipped or failed) and each ad's duration.
 */
public final class AdGroup {
    public final int count;
    public final int[] states;
    public final long[] durationsUs;

    public AdGroup(int count, int[] states, long[] durationsUs) {
        this.count = count;
        this.states = states;
        this.durationsUs = durationsUs;
    }

    /**
     * The index of the first ad after lastIndex that can still play; the state count when none
     * is left.
     */
    public int getNextAdIndexToPlay(int lastIndex) {
        int next = lastIndex + 1;
        // Skips every ad whose state is neither 0 nor 1. For example, states [2,1,0] searched from
        // lastIndex -1 check index 0, skip it, and return 1.
        while (next < states.length && states[next] != 0 && states[next] != 1) {
            next++;
        }
        return next;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AdGroup)) {
            return false;
        }
        AdGroup other = (AdGroup) o;
        return count == other.count
                && Arrays.equals(states, other.states)
                && Arrays.equals(durationsUs, other.durationsUs);
    }

    @Override
    public int hashCode() {
        // Hashes the same parts that equals compares, so equal groups get equal hashes.
        return (count * 31 + Arrays.hashCode(states)) * 31 + Arrays.hashCode(durationsUs);
    }
}
