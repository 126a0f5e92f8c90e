package app.core;

/**
 * An error the player is in; each kind of error is a subclass.
 */
public abstract class ErrorState {
}
