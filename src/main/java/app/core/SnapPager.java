/*
 * Pairs a PageSnapHelper with a ListLayoutManager. The helper is a public field, the layout
 * manager is reached only through layoutManager(), and neither can be replaced after construction.
 */
package app.core;

/**
 * A paged list: its snap helper and its layout manager.
 */
public final class SnapPager {
    public final PageSnapHelper snapHelper;
    private final ListLayoutManager layoutManager;

    public SnapPager(PageSnapHelper snapHelper, ListLayoutManager layoutManager) {
        this.snapHelper = snapHelper;
        this.layoutManager = layoutManager;
    }

    public ListLayoutManager layoutManager() {
        return layoutManager;
    }
}
