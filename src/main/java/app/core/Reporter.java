package app.core;

/**
 * Reports errors.
 */
public interface Reporter {
}
