/*
 * Immutable value set once in the constructor. Readers take the three pairs by slot and check
 * fromStore to tell where they came from.
 */
package app.core;

/**
 * Up to three offer pairs for the paywall, and whether they came from the store.
 */
public final class OfferSelection {
    public final OfferPair first;
    public final OfferPair second;
    public final OfferPair third;
    public final boolean fromStore;

    public OfferSelection(OfferPair first, OfferPair second, OfferPair third, boolean fromStore) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fromStore = fromStore;
    }
}
