package app.core;

/**
 * Base of a screen's view models, kept in a ViewModelStore across the screen's re-creation.
 */
public abstract class ViewModel {
}
