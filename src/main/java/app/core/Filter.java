package app.core;

/**
 * Selects which keys an update applies to; keys are matched to their filter by identity.
 */
public interface Filter {
}
