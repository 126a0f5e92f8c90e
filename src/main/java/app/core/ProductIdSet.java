/*
 * Immutable holder of three product id strings, passed together so that each paywall slot reads
 * its own id.
 */
package app.core;

/**
 * Three product ids, one for each paywall slot.
 */
public final class ProductIdSet {
    public final String firstId;
    public final String secondId;
    public final String thirdId;

    public ProductIdSet(String firstId, String secondId, String thirdId) {
        this.firstId = firstId;
        this.secondId = secondId;
        this.thirdId = thirdId;
    }
}
