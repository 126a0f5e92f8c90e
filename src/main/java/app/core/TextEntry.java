/*
 * Wraps one TextSource as a searchable entry; the source is fixed at construction.
 */
package app.core;

/**
 * One entry to search, with the source of its text.
 */
public final class TextEntry {
    public final TextSource source;

    public TextEntry(TextSource source) {
        this.source = source;
    }
}
