/*
 * Looks up text by an owner's key; callers must handle a null result.
 */
package app.core;

/** Gives the text for an owner's key, or null when it has none. */
public interface TextProvider {
    CharSequence getText(Object key);
}
