/*
 * Called per tip type with the provider that offers that tip.
 */
package app.core;

/**
 * Asks a provider again whether its tip should show, and shows or hides it.
 */
public interface TipDispatcher {
    void dispatch(TipType type, TipProvider provider);
}
