/*
 * Holds one widget's layout data as plain mutable fields; arrays indexed by orientation keep the
 * horizontal value at 0 and the vertical value at 1. A widget starts fixed in size on both axes,
 * with bias 0.5, weights unset and chain links empty.
 */
package app.core;

/**
 * A laid-out child: four anchors, and per orientation (0 horizontal, 1 vertical) its size
 * behaviour, match-constraint default, weight and chain links.
 */
public class Widget {
    public final String name;
    public final ConnectionAnchor[] anchors = new ConnectionAnchor[4];
    public final Widget[] nextInChain = new Widget[2];
    public final Widget[] nextMatchInChain = new Widget[2];
    public final DimensionBehaviour[] dimensionBehaviours = {DimensionBehaviour.FIXED, DimensionBehaviour.FIXED};
    public final int[] matchConstraintDefaults = new int[2];
    // A negative weight is unset.
    public final float[] weights = {-1.0F, -1.0F};
    public final boolean[] useDimension = new boolean[2];
    // 0 visible, 4 invisible, 8 gone.
    public int visibility;
    public int x;
    public int y;
    // Match-constraint bounds (left/right horizontally, top/bottom vertically), margin and
    // baseline.
    public int left;
    public int right;
    public int top;
    public int bottom;
    public int margin;
    public int baseline;
    // Chain style: 0 spread, 1 spread inside, 2 packed.
    public int horizontalStyle;
    public int verticalStyle;
    public float horizontalBias = 0.5F;
    public float verticalBias = 0.5F;

    public Widget(String name) {
        this.name = name;
        // Each side gets its own anchor, which is given its owner and its side index 0..3, so an
        // anchor can be traced back to its widget and side.
        for (int side = 0; side < anchors.length; side++) {
            anchors[side] = new ConnectionAnchor(this, side);
        }
    }

    // The widget's position along the orientation: x for 0, y for 1.
    public int resolvePosition(int orientation) {
        // Any orientation other than 0 yields y.
        return orientation == 0 ? x : y;
    }

    @Override
    public String toString() {
        return name;
    }
}
