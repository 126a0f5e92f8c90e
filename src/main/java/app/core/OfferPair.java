/*
 * Immutable pair of product offers, fixed at construction; both fields are public and final.
 */
package app.core;

/**
 * A subscription offer with the lifetime offer shown beside it (may be null).
 */
public final class OfferPair {
    public final ProductOffer subscription;
    public final ProductOffer lifetime;

    public OfferPair(ProductOffer subscription, ProductOffer lifetime) {
        this.subscription = subscription;
        this.lifetime = lifetime;
    }
}
