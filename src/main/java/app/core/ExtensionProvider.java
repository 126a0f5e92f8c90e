package app.core;

/**
 * Provides extensions to the proxy callbacks.
 */
public class ExtensionProvider {
}
