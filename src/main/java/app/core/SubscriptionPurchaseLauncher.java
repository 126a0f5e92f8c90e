/*
 * A Kotlin function object: when invoked with an Activity, it asks the BillingManager to start
 * buying the stored offer of the stored product, then returns Unit. The manager, product and offer
 * are fixed at construction, so one launcher always starts the same purchase.
 */
package app.core;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Starts buying a subscription's chosen offer through the store's billing.
 */
public final class SubscriptionPurchaseLauncher implements Function1<Activity, Unit> {
    public final BillingManager billingManager;
    public final BillingProductDetails details;
    public final SubscriptionOfferDetails offer;
    public final int kind;

    public SubscriptionPurchaseLauncher(BillingManager billingManager, BillingProductDetails details,
            SubscriptionOfferDetails offer, int kind) {
        this.billingManager = billingManager;
        this.details = details;
        this.offer = offer;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Activity activity) {
        billingManager.launchPurchase(activity, details, offer);
        return Unit.INSTANCE;
    }
}
