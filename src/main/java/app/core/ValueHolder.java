package app.core;

/**
 * The value of a transition state of the default kind, filled in later.
 */
public final class ValueHolder {
}
