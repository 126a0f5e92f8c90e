/*
 * Scans the list's attached children and picks the one whose horizontal centre lies closest to the
 * list's centre. ListLayoutManager uses centerOf to bound its scrolling.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds the page a horizontal list snaps to: the child whose centre is nearest the list's centre.
 */
public class PageSnapHelper {

    /**
     * Null while the list has no children.
     */
    public View findSnapView(ListLayoutManager layoutManager) {
        RecyclerView list = layoutManager.recyclerView;
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            int distance = Math.abs(centerOf(child) - list.getWidth() / 2);
            // Strict less-than keeps the earlier child on a tie. With centres at 400 and 600 in a
            // list 1000 wide, both are 100 away, and the first one wins.
            if (distance < nearestDistance) {
                nearest = child;
                nearestDistance = distance;
            }
        }
        return nearest;
    }

    static int centerOf(View child) {
        // Integer division rounds down, so left 0 and right 5 give a centre of 2.
        return (child.getLeft() + child.getRight()) / 2;
    }
}
