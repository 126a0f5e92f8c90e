/*
 * Places the children side by side from left to right, starting where the first child sits
 * centred, and shifts them all by the scroll offset. Scrolling clamps that offset so the row never
 * moves past its first or last child's centre.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the list's children out in a row, one per position, the first one centred before any
 * scroll.
 */
public class ListLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Pixels scrolled so far; scrollHorizontallyBy keeps it between 0 and the span from the first
     * child's centre to the last one's.
     */
    private int scrollOffset;

    public int positionOf(View child) {
        return recyclerView.indexOfChild(child);
    }

    @Override
    public void layoutChildren() {
        int count = recyclerView.getChildCount();
        if (count == 0) {
            return;
        }
        // With width 1000, a first child 600 wide and offset 0, left is 200, so the first child
        // spans 200 to 800.
        int left = (recyclerView.getWidth() - recyclerView.getChildAt(0).getMeasuredWidth()) / 2 - scrollOffset;
        for (int i = 0; i < count; i++) {
            View child = recyclerView.getChildAt(i);
            int top = recyclerView.getPaddingTop();
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    /**
     * Scrolls no further than the first card, or the last, at the centre.
     */
    @Override
    public int scrollHorizontallyBy(int dx) {
        int count = recyclerView.getChildCount();
        // With no children the span is 0, so any scroll consumes exactly -scrollOffset and puts
        // the offset back at 0.
        int end = count == 0 ? 0 : PageSnapHelper.centerOf(recyclerView.getChildAt(count - 1)) - PageSnapHelper.centerOf(recyclerView.getChildAt(0));
        // With offset 100, span 1200 and dx -300, max(-100, min(-300, 1100)) is -100, so only 100
        // pixels are consumed and the offset returns to 0.
        dx = Math.max(-scrollOffset, Math.min(dx, end - scrollOffset));
        scrollOffset += dx;
        for (int i = 0; i < count; i++) {
            recyclerView.getChildAt(i).offsetLeftAndRight(-dx);
        }
        return dx;
    }
}
