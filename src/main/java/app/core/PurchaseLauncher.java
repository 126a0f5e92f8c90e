/*
 * A Function1 that starts a purchase on the given Activity and picks the seller by kind. The
 * seller and product are untyped and cast in invoke, so they must match the kind or a
 * ClassCastException is thrown.
 */
package app.core;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Starts buying a one-time product: kind 16 through the store's billing (BillingManager and
 * BillingProductDetails), kind 17 through the Stripe checkout (StripeCheckout and StripePlan).
 */
public final class PurchaseLauncher implements Function1<Activity, Unit> {
    public final int kind;
    public final Object seller;
    public final Object product;

    public PurchaseLauncher(int kind, Object seller, Object product) {
        this.kind = kind;
        this.seller = seller;
        this.product = product;
    }

    @Override
    public Unit invoke(Activity activity) {
        // Any kind other than 16 takes the Stripe branch; the billing call passes null as its
        // third argument.
        if (kind == 16) {
            ((BillingManager) seller).launchPurchase(activity, (BillingProductDetails) product, null);
        } else {
            ((StripeCheckout) seller).start(activity, (StripePlan) product);
        }
        return Unit.INSTANCE;
    }
}
