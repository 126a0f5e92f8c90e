/*
 * Every invoke call builds a fresh Gateway; nothing is cached.
 */
package app.core;

/**
 * Makes the app's gateway.
 */
public final class Initializer {
    public Gateway invoke() {
        return new Gateway();
    }
}
