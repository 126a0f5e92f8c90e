package app.core;

/**
 * The registry of the tips the user has seen; a tip controller keeps it.
 */
public interface TipRegistry {
}
