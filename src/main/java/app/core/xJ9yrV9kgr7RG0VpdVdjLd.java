package app.core;

import java.util.Arrays;

/**
 * One ad group: its ad count (-1 while unknown), the state of each ad (0 unavailable and 1
 * available can still play; higher codes mean played, skipped or failed) and each ad's duration.
 */
public final class xJ9yrV9kgr7RG0VpdVdjLd {
    public final int D1IgdmGLhr94DsM1HwUEQO;
    public final int[] J4lcsSUghqUTxHU;
    public final long[] AQXO56yRyXsIIFGnB;

    public xJ9yrV9kgr7RG0VpdVdjLd(int count, int[] states, long[] durationsUs) {
        this.D1IgdmGLhr94DsM1HwUEQO = count;
        this.J4lcsSUghqUTxHU = states;
        this.AQXO56yRyXsIIFGnB = durationsUs;
    }

    /**
     * The index of the first ad after lastIndex that can still play; the state count when none
     * is left.
     */
    public int D1IgdmGLhr94DsM1HwUEQO(int lastIndex) {
        int next = lastIndex + 1;
        while (next < J4lcsSUghqUTxHU.length && J4lcsSUghqUTxHU[next] != 0 && J4lcsSUghqUTxHU[next] != 1) {
            next++;
        }
        return next;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof xJ9yrV9kgr7RG0VpdVdjLd)) {
            return false;
        }
        xJ9yrV9kgr7RG0VpdVdjLd other = (xJ9yrV9kgr7RG0VpdVdjLd) o;
        return D1IgdmGLhr94DsM1HwUEQO == other.D1IgdmGLhr94DsM1HwUEQO
                && Arrays.equals(J4lcsSUghqUTxHU, other.J4lcsSUghqUTxHU)
                && Arrays.equals(AQXO56yRyXsIIFGnB, other.AQXO56yRyXsIIFGnB);
    }

    @Override
    public int hashCode() {
        return (D1IgdmGLhr94DsM1HwUEQO * 31 + Arrays.hashCode(J4lcsSUghqUTxHU)) * 31 + Arrays.hashCode(AQXO56yRyXsIIFGnB);
    }
}
