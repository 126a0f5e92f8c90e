package app.core;

/**
 * A measured quantity, such as a duration.
 */
public interface Measure {
}
