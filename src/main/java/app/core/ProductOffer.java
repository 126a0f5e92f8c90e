/*
 * Immutable description of one purchasable product for the paywall. The price comes both as
 * display text and as a BigDecimal for comparisons, with its currency code alongside.
 */
package app.core;

import android.app.Activity;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A product as the paywall shows it: its period, price, currency, trial and how to buy it.
 */
public final class ProductOffer {
    public final BillingPeriod period;
    public final String formattedPrice;
    public final BigDecimal price;
    public final String currencyCode;
    public final TrialState trialState;
    /**
     * Called with the Activity that the purchase flow runs in, and returns Unit; PurchaseLauncher
     * is one function of this type.
     */
    public final Function1<Activity, Unit> launcher;

    public ProductOffer(BillingPeriod period, String formattedPrice, BigDecimal price, String currencyCode,
            TrialState trialState, Function1<Activity, Unit> launcher) {
        this.period = period;
        this.formattedPrice = formattedPrice;
        this.price = price;
        this.currencyCode = currencyCode;
        this.trialState = trialState;
        this.launcher = launcher;
    }
}
