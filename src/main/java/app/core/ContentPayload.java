package app.core;

/**
 * Content carried with a flag in a ValueFlagPair.
 */
public class ContentPayload {
}
