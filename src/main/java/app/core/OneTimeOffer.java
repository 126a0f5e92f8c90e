/*
 * Immutable price record holding a numeric amount, the ready-to-show price text and the currency
 * code, all fixed at construction.
 */
package app.core;

/**
 * The price of a one-time ("inapp") product.
 */
public final class OneTimeOffer {
    public final long priceMicros;
    public final String formattedPrice;
    public final String currencyCode;

    public OneTimeOffer(long priceMicros, String formattedPrice, String currencyCode) {
        this.priceMicros = priceMicros;
        this.formattedPrice = formattedPrice;
        this.currencyCode = currencyCode;
    }
}
