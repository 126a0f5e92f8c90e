/*
 * Holds a period's ad groups in an array and hands them out by index. NONE is the state with no
 * groups.
 */
package app.core;

import java.util.Arrays;

/**
 * The ad groups of a period. adGroupCount holds their count; getAdGroup gives the group at an
 * index. A search that starts from the last group asks for index -1 when there are
 * none, and gets an empty group.
 */
public final class AdPlaybackState {
    /** A period with no ad groups. */
    public static final AdPlaybackState NONE = new AdPlaybackState();

    /** What an index below 0 gives: a group with no ads. */
    private static final AdGroup NO_GROUP = new AdGroup(0, new int[0], new long[0]);

    public final int adGroupCount;
    private final AdGroup[] groups;

    public AdPlaybackState(AdGroup... groups) {
        this.groups = groups;
        this.adGroupCount = groups.length;
    }

    public AdGroup getAdGroup(int index) {
        // A negative index gives the shared empty group, so a search from the last group still
        // works when the count is 0 (index -1). An index at or past adGroupCount throws
        // ArrayIndexOutOfBoundsException.
        return index < 0 ? NO_GROUP : groups[index];
    }

    @Override
    public boolean equals(Object o) {
        // Compares the groups element by element through AdGroup.equals. adGroupCount follows from
        // the array length, so it needs no separate check.
        return o instanceof AdPlaybackState && Arrays.equals(groups, ((AdPlaybackState) o).groups);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(groups);
    }
}
