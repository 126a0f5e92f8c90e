/*
 * An immutable record of one store product. Which offer field applies depends on productType:
 * oneTimeOffer for "inapp" and subscriptionOffers for "subs".
 */
package app.core;

import java.util.List;

/**
 * A store product as the store lists it: its id, its type ("inapp" or "subs"), the one-time offer
 * of an "inapp" product and the offers of a "subs" product.
 */
public final class BillingProductDetails {
    public final String productId;
    public final String productType;
    public final OneTimeOffer oneTimeOffer;
    public final List<SubscriptionOfferDetails> subscriptionOffers;

    public BillingProductDetails(String productId, String productType, OneTimeOffer oneTimeOffer,
            List<SubscriptionOfferDetails> subscriptionOffers) {
        this.productId = productId;
        this.productType = productType;
        this.oneTimeOffer = oneTimeOffer;
        this.subscriptionOffers = subscriptionOffers;
    }

    /**
     * Returns the oneTimeOffer field. For a "subs" product, the offers are in subscriptionOffers
     * instead.
     */
    public OneTimeOffer getOneTimeOffer() {
        return oneTimeOffer;
    }
}
