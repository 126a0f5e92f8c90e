/*
 * Keeps the TextSource a link's text is read from, fixed at creation.
 */
package app.core;

/**
 * A link with the source its text comes from.
 */
public final class LinkContext {
    public final TextSource source;

    public LinkContext(TextSource source) {
        this.source = source;
    }
}
