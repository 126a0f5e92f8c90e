package app.core;

import java.util.Arrays;

/**
 * The ad groups of a period. The field holds their count; the method of the same name gives the
 * group at an index. A search that starts from the last group asks for index -1 when there are
 * none, and gets an empty group.
 */
public final class HXwcx6WIrXjn {
    /** A period with no ad groups. */
    public static final HXwcx6WIrXjn yepGpLdBzEAupDGzz = new HXwcx6WIrXjn();

    /** What an index below 0 gives: a group with no ads. */
    private static final xJ9yrV9kgr7RG0VpdVdjLd NO_GROUP = new xJ9yrV9kgr7RG0VpdVdjLd(0, new int[0], new long[0]);

    public final int D1IgdmGLhr94DsM1HwUEQO;
    private final xJ9yrV9kgr7RG0VpdVdjLd[] groups;

    public HXwcx6WIrXjn(xJ9yrV9kgr7RG0VpdVdjLd... groups) {
        this.groups = groups;
        this.D1IgdmGLhr94DsM1HwUEQO = groups.length;
    }

    public xJ9yrV9kgr7RG0VpdVdjLd D1IgdmGLhr94DsM1HwUEQO(int index) {
        return index < 0 ? NO_GROUP : groups[index];
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HXwcx6WIrXjn && Arrays.equals(groups, ((HXwcx6WIrXjn) o).groups);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(groups);
    }
}
