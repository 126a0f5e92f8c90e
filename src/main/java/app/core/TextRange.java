/*
 * Half-open character range; 2..5 covers indices 2, 3 and 4.
 */
package app.core;

/**
 * A range of characters, start inclusive, end exclusive.
 */
public final class TextRange {
    public final int start;
    public final int end;

    public TextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
