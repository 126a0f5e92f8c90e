/*
 * Hands out labels wrapped in Entry objects, looked up by index in a fixed array.
 */
package app.core;

/**
 * The labels a screen shows, by index.
 */
public final class LabelCatalog {
    private final String[] texts;

    public LabelCatalog(String[] texts) {
        this.texts = texts;
    }

    /**
     * The label at index; with wrap, an index past the end counts again from the start.
     */
    public Entry entryAt(int index, boolean wrap) {
        // With 5 labels, entryAt(7, true) gives index 2 and entryAt(7, false) throws; a negative
        // index or an empty catalog throws either way.
        return new Entry(texts[wrap ? index % texts.length : index]);
    }

    public static final class Entry {
        public final String text;

        public Entry(String text) {
            this.text = text;
        }
    }
}
