/*
 * Fetches one page, given the pages so far and the request.
 */
package app.core;

import java.util.List;

public interface PageFetcher {
    Object fetch(List<Object> pages, PageFetchLambda request);
}
