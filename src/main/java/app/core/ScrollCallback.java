package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list's scroll listener, told of scroll state changes and of every scroll.
 */
public abstract class ScrollCallback extends RecyclerView.OnScrollListener {
}
