package app.core;

/**
 * A view that shows only part of an observed state.
 */
public interface PartialView {
}
