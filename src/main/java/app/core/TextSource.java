/*
 * Gives its text on request and also serves as a Position.
 */
package app.core;

/**
 * Something that gives a text; it can stand as a shape's position.
 */
public interface TextSource extends Position {
    String text();
}
