/*
 * Static helpers over billing product details. selectOffer scans subscriptionOffers in list order
 * and returns the first offer whose offerId is in the set. trialStateOf turns the first
 * zero-priced pricing phase into a TrialAvailable day count.
 */
package app.core;

import java.time.Period;
import java.util.Set;

/**
 * Picks a subscription product's offer and reads its trial.
 */
public final class SubscriptionOffers {
    private SubscriptionOffers() {
    }

    // The product's first offer whose id is in offerIds, or null.
    public static SubscriptionOfferDetails selectOffer(BillingProductDetails details, Set offerIds) {
        if (details.subscriptionOffers == null) {
            return null;
        }
        for (SubscriptionOfferDetails offer : details.subscriptionOffers) {
            if (offerIds.contains(offer.offerId)) {
                return offer;
            }
        }
        return null;
    }

    // A free phase is the trial, lasting its billing period in days; no free phase, no trial.
    public static TrialState trialStateOf(SubscriptionOfferDetails offer) {
        for (Object item : offer.pricingPhases.phaseList) {
            PricingPhase phase = (PricingPhase) item;
            if (phase.priceMicros == 0L) {
                Period period = Period.parse(phase.billingPeriod);
                // Days are approximate, with 365 per year and 30 per month: "P1W" gives 7, "P1M"
                // gives 30 and "P1Y1M" gives 395.
                return new TrialAvailable(period.getYears() * 365 + period.getMonths() * 30 + period.getDays());
            }
        }
        return NoTrial.INSTANCE;
    }
}
