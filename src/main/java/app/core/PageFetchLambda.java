/*
 * Immutable request handed to a PageFetcher. It carries the page index, the arity value and the
 * PageSource whose store the page comes from.
 */
package app.core;

/**
 * The request a page fetch is handed: which page, with the source it is for.
 */
public final class PageFetchLambda {
    public final int pageIndex;
    public final int arity;
    public final PageSource source;

    public PageFetchLambda(int pageIndex, int arity, PageSource source) {
        this.pageIndex = pageIndex;
        this.arity = arity;
        this.source = source;
    }
}
