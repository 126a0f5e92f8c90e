package app.core;

import android.view.View;

/**
 * Snaps the theme cards: besides the snapped card it gives how far that card is from the centre.
 */
public final class CardSnapHelper extends PageSnapHelper {
    private final AxisHelper axisHelper = new AxisHelper();

    /**
     * The horizontal and vertical distance from the list's centre to the card's; negative when
     * the card is left of the centre.
     */
    public int[] distanceToSnap(ListLayoutManager layoutManager, View snapView) {
        return new int[] {centerOf(snapView) - layoutManager.recyclerView.getWidth() / 2, 0};
    }

    public AxisHelper axisHelper(ListLayoutManager layoutManager) {
        return axisHelper;
    }
}
