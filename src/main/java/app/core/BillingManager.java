/*
 * launchPurchase ignores its activity, product and offer and always returns false, so callers see
 * every purchase as not made.
 */
package app.core;

import android.app.Activity;

/**
 * Stand-in for the store's billing service, which this build does not have: no purchase flow
 * opens and every purchase answers unpaid.
 */
public class BillingManager {
    // Whether the product was bought: never, here.
    public boolean launchPurchase(Activity activity, BillingProductDetails details, SubscriptionOfferDetails offer) {
        return false;
    }
}
