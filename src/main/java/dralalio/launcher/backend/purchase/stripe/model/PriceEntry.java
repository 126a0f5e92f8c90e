/*
 * Immutable value. The constructor stores the amount, currency and display text as given, with no
 * check that formattedPrice matches amount. BigDecimal keeps the amount exact for arithmetic.
 */
package dralalio.launcher.backend.purchase.stripe.model;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * A Stripe price as the backend sends it: the amount in the currency's units and its display
 * form.
 */
public final class PriceEntry {
    public final BigDecimal amount;
    public final Currency currency;
    public final String formattedPrice;

    public PriceEntry(BigDecimal amount, Currency currency, String formattedPrice) {
        this.amount = amount;
        this.currency = currency;
        this.formattedPrice = formattedPrice;
    }
}
