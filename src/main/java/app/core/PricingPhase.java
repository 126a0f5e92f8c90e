/*
 * Immutable value describing one pricing phase, with each field stored as given to the
 * constructor. The price is kept twice: as a long count of micros for arithmetic and as a display
 * string, with its currency code alongside.
 */
package app.core;

/**
 * One phase of a subscription offer. billingPeriod is an ISO 8601 period such as "P1W";
 * recurrenceMode 1 repeats without end, 2 runs a fixed number of cycles, 3 does not recur.
 */
public final class PricingPhase {
    public final long priceMicros;
    public final String formattedPrice;
    public final String currencyCode;
    public final String billingPeriod;
    /**
     * Read against the codes in the class comment; the constructor checks no values.
     */
    public final int recurrenceMode;

    public PricingPhase(long priceMicros, String formattedPrice, String currencyCode, String billingPeriod,
            int recurrenceMode) {
        this.priceMicros = priceMicros;
        this.formattedPrice = formattedPrice;
        this.currencyCode = currencyCode;
        this.billingPeriod = billingPeriod;
        this.recurrenceMode = recurrenceMode;
    }
}
