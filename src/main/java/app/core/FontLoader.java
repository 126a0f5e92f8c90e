/*
 * Final subclass that adds nothing to FontLoaderBase's inherited behaviour.
 */
package app.core;

public final class FontLoader extends FontLoaderBase {
}
