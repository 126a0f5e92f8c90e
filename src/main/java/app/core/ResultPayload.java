package app.core;

/**
 * The result a ConstraintUtils subclass receives in onResult.
 */
public interface ResultPayload {
}
