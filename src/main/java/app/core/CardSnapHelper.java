/*
 * Snaps the horizontal list of theme cards. When scrolling stops, it takes the view found by the
 * inherited findSnapView and scrolls the list by that card's offset from the list's centre. Only
 * the x axis moves; the y distance is always 0.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
        // For example, a card centred at 700 in a list 1080 wide gives 700 - 540 = 160, and
        // scrolling by 160 brings that card to the centre.
        return new int[] {centerOf(snapView) - layoutManager.recyclerView.getWidth() / 2, 0};
    }

    /**
     * When the list comes to rest, moves the card nearest the centre there.
     */
    public void attachToRecyclerView(RecyclerView list) {
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                ListLayoutManager layoutManager = recyclerView.getLayoutManager();
                // State 0 is RecyclerView's idle state, so while the list is dragged or settling,
                // no snap is computed.
                View snapView = newState == 0 ? findSnapView(layoutManager) : null;
                if (snapView != null) {
                    int[] distance = distanceToSnap(layoutManager, snapView);
                    recyclerView.scrollBy(distance[0], distance[1]);
                }
            }
        });
    }

    /**
     * Returns the same AxisHelper for every layout manager; the argument does not change the
     * result.
     */
    public AxisHelper axisHelper(ListLayoutManager layoutManager) {
        return axisHelper;
    }
}
