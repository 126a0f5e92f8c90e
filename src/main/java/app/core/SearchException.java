/*
 * Checked exception whose message embeds the query, so "Paris" gives "No location found for
 * Paris".
 */
package app.core;

/**
 * Thrown when a location search finds nothing for its name.
 */
public final class SearchException extends Exception {
    public SearchException(String query) {
        super("No location found for " + query);
    }
}
