/*
 * An empty abstract base with no members; subclasses add all behaviour.
 */
package app.core;

public abstract class FontLoaderBase {
}
