/*
 * Holds no state, and start reads neither the activity nor the plan.
 */
package app.core;

import android.app.Activity;

/**
 * Stand-in for the Stripe web checkout, which this build does not have: no checkout opens and
 * every purchase answers unpaid.
 */
public class StripeCheckout {
    // Whether the plan was bought: never, here.
    public boolean start(Activity activity, StripePlan plan) {
        return false;
    }
}
