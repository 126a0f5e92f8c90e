package app.core;

/**
 * Something that gives a text.
 */
public interface TextSource {
    String text();
}
