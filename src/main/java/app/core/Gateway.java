package app.core;

/**
 * The app's single gateway object.
 */
public final class Gateway {
}
