/*
 * An offer id plus its phases, wrapped in a PricingPhases object built at construction. The phase
 * list is stored as given, not copied, so later changes to that list show through both objects.
 */
package app.core;

import java.util.ArrayList;

/**
 * One offer of a subscription product: its id and its pricing phases in order.
 */
public final class SubscriptionOfferDetails {
    public final String offerId;
    public final PricingPhases pricingPhases;

    public SubscriptionOfferDetails(String offerId, ArrayList phaseList) {
        this.offerId = offerId;
        this.pricingPhases = new PricingPhases(phaseList);
    }

    public static final class PricingPhases {
        public final ArrayList phaseList;

        public PricingPhases(ArrayList phaseList) {
            this.phaseList = phaseList;
        }
    }
}
