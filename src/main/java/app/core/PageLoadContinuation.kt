/*
 * Loads a page by passing the pages, page index and source to the store's fetch.
 */
package app.core

/**
 * Throws ClassCastException when store is not a PageFetcher.
 */
internal suspend fun PageSource.loadPage(pages: List<Any?>, pageIndex: Int) {
    (store as PageFetcher).fetch(pages, PageFetchLambda(pageIndex, 2, this))
}
