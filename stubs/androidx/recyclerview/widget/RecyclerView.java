// Stand-in for androidx.recyclerview.widget.RecyclerView: a scrolling list container of the
// views its adapter makes. A horizontal drag scrolls it, reported to its scroll listeners as state
// 1 (dragging) until the release, then 0 (idle).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    public Adapter adapter;
    private LayoutManager layout;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private int laidOutChildren = -1;
    private int scrollState;
    private float lastX;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        layout.recyclerView = this;
        requestLayout();
    }

    @SuppressWarnings("unchecked")
    public <T extends LayoutManager> T getLayoutManager() {
        return (T) layout;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    // Scrolls the children by the layout manager, then tells the scroll listeners.
    @Override
    public void scrollBy(int x, int y) {
        if (layout == null) {
            return;
        }
        int dx = layout.scrollHorizontallyBy(x);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, 0);
        }
    }

    // A drag scrolls by the finger's horizontal movement; the release leaves the list idle.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                setScrollState(1);
                int dx = (int) (lastX - event.getX());
                lastX -= dx;
                scrollBy(dx, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setScrollState(int state) {
        if (state == scrollState) {
            return;
        }
        scrollState = state;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    // The layout manager places the children. A layout that shows another set of children is
    // reported to the scroll listeners as a scroll by 0, 0.
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (layout == null) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        layout.layoutChildren();
        if (laidOutChildren != getChildCount()) {
            laidOutChildren = getChildCount();
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrolled(this, 0, 0);
            }
        }
    }

    // Stops any scroll in progress.
    public void stopScroll() {
        cancelLongPress();
        scrollTo(getScrollX(), getScrollY());
    }

    public abstract static class Adapter {
    }

    // Places the list's children and moves them when the list scrolls.
    public abstract static class LayoutManager {
        public RecyclerView recyclerView;

        public abstract void layoutChildren();

        // Returns the distance scrolled.
        public abstract int scrollHorizontallyBy(int dx);
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
