/*
 * Per-chain record for a layout pass. The starting widget, the orientation and the first-chain
 * flag are fixed at construction. The other fields start empty or zero and are filled during the
 * first walk over the chain.
 */
package app.core;

import java.util.ArrayList;

/**
 * One chain, starting at its first widget, and what the first walk over it records.
 */
public final class ChainWidget {
    public final Widget widget;
    public final int orientation;
    public final boolean isFirstChain;
    public boolean visited;
    public int passCount;
    public int matchCount;
    public float weightSum;
    public boolean hasPositive;
    public boolean hasNegative;
    public boolean isWeightedBalanced;
    public ArrayList weighted;
    public Widget head;
    public Widget tail;
    public Widget firstWidget;
    public Widget lastWidget;
    public Widget pivot;
    public Widget chainEnd;

    public ChainWidget(Widget widget, int orientation, boolean isFirstChain) {
        this.widget = widget;
        this.orientation = orientation;
        this.isFirstChain = isFirstChain;
    }
}
