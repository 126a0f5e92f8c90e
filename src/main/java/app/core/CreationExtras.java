package app.core;

/**
 * Extra values handed to a view model's creation.
 */
public final class CreationExtras {
}
