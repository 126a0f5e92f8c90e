package app.core;

/**
 * A part of a suspended call's state, kept by its frame between calls.
 */
public class ExitState {
}
