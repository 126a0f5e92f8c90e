/*
 * Records one search hit: the entry, the matched range and the query that found it.
 */
package app.core;

/**
 * A search hit in an entry. It is complete when its range holds at least one character.
 */
public final class TextMatch {
    public final TextEntry entry;
    public final TextRange range;
    public final String query;
    public final boolean complete;

    public TextMatch(TextEntry entry, TextRange range, String query) {
        this.entry = entry;
        this.range = range;
        this.query = query;
        // Fixed at construction: range 3..3 is empty and incomplete, while 3..5 is complete.
        this.complete = range.end > range.start;
    }
}
