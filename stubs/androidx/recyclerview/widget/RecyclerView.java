// Stand-in for androidx.recyclerview.widget.RecyclerView: a scrolling list container of the
// views its adapter makes. Method names are the ones the app's build uses.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {
    public Adapter adapter;

    public RecyclerView(Context context) {
        super(context);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    // Stops any scroll in progress.
    public void WBEm2dAj2HRo52UC1aP5YJ6WD7s7() {
        cancelLongPress();
        scrollTo(getScrollX(), getScrollY());
    }

    public abstract static class Adapter {
    }
}
