/*
 * Maps a product id to its billing period by matching a substring.
 */
package app.core;

/**
 * The billing period a subscription's product id names.
 */
public final class ProductPeriods {
    private ProductPeriods() {
    }

    public static BillingPeriod periodOf(String productId) {
        // Checked before "year", so an id containing both words is monthly; matching is
        // case-sensitive.
        if (productId.contains("month")) {
            return BillingPeriod.MONTHLY;
        }
        if (productId.contains("year")) {
            return BillingPeriod.YEARLY;
        }
        // An id that names neither, such as "lifetime", throws rather than getting a default.
        throw new IllegalArgumentException("No billing period in product id " + productId);
    }
}
