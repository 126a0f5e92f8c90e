/*
 * Converts store product data into ProductOffer values and groups them, all through
 * ConstraintUtils. A Play product becomes an offer from either its one-time price or its
 * subscription pricing phases, giving a billing period, a price taken from micros, and a trial
 * state. Stripe prices map a plan and a free-trial offer the same way. createBoundsPair picks
 * offers by product-id sets, and buildPaymentState builds a supervisor job under a supplied parent
 * job.
 */
package app.core;

import static org.junit.Assert.*;

import dralalio.launcher.backend.purchase.stripe.model.PriceEntry;
import dralalio.launcher.backend.trial.model.FreeTrialOffer;
import dralalio.launcher.util.SwitchCaseException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreOffersTest {
    /**
     * Wraps the phases in one subscription offer tagged "trial" for product "pro_yearly". offerId
     * is the set of accepted tags, so passing "other" leaves the offer unmatched.
     */
    private static ProductOffer subs(String offerId, PricingPhase... phases) {
        SubscriptionOfferDetails offer = new SubscriptionOfferDetails("trial", new ArrayList<>(List.of(phases)));
        return ConstraintUtils.fromPlayProduct(new BillingProductDetails("pro_yearly", "subs", null, List.of(offer)),
                Set.of(offerId), new BillingManager());
    }

    private static PricingPhase phase(long micros, String period, int mode) {
        // Only the micros, the period and the mode vary. The formatted price and the currency stay
        // fixed.
        return new PricingPhase(micros, "x", "EUR", period, mode);
    }

    private static String failure(org.junit.function.ThrowingRunnable call) {
        return assertThrows(IllegalStateException.class, call).getMessage();
    }

    @Test
    public void fromPlayProduct() {
        ProductOffer lifetime = ConstraintUtils.fromPlayProduct(new BillingProductDetails("pro", "inapp",
                new OneTimeOffer(1990000L, "$1.99", "USD"), null), Set.of(), new BillingManager());
        assertEquals(BillingPeriod.LIFETIME, lifetime.period);
        // 1990000 micros divided by one million gives 1.990000. BigDecimal.equals compares scale,
        // so the expected value keeps six decimals.
        assertEquals(new BigDecimal("1.990000"), lifetime.price);
        assertSame(NoTrial.INSTANCE, lifetime.trialState);
        // The mode-1 phase supplies the yearly period and the 4.99 price. The leading free P1W
        // phase supplies the trial.
        ProductOffer yearly = subs("trial", phase(0L, "P1W", 2), phase(4990000L, "P1Y", 1), phase(0L, "P1D", 2));
        assertEquals(BillingPeriod.YEARLY, yearly.period);
        assertEquals(new BigDecimal("4.990000"), yearly.price);
        // P1W becomes 7 trial days. The trailing free P1D phase does not change it.
        assertEquals(7, ((TrialAvailable) yearly.trialState).days);
    }

    @Test
    public void playProductErrors() {
        // No phases, only a mode-2 phase, and an offer tag outside the set each fail with their
        // own message.
        assertEquals("No prices provided", failure(() -> subs("trial")));
        assertEquals("No recurring pricing phase found", failure(() -> subs("trial", phase(0L, "P1W", 2))));
        assertEquals("Required value was null.", failure(() -> subs("other", phase(1L, "P1Y", 1))));
        // An unknown product type fails before the null manager is used.
        assertThrows(SwitchCaseException.class, () -> ConstraintUtils.fromPlayProduct(
                new BillingProductDetails("x", "rental", null, null), Set.of(), null));
    }

    @Test
    public void fromStripePrice() {
        PriceEntry price = new PriceEntry(new BigDecimal("29.99"), Currency.getInstance("EUR"), "29,99 €");
        FreeTrialOffer.Duration days = new FreeTrialOffer.Duration(14);
        // A null eligibility flag still allows the 14-day trial. false gives TrialIneligible, and
        // no trial offer at all gives NoTrial.
        ProductOffer yearly = ConstraintUtils.fromStripePrice(price, new FreeTrialOffer(days, null), StripePlan.YEARLY, null);
        assertEquals(BillingPeriod.YEARLY, yearly.period);
        assertEquals(14, ((TrialAvailable) yearly.trialState).days);
        ProductOffer lifetime = ConstraintUtils.fromStripePrice(price, new FreeTrialOffer(days, false), StripePlan.LIFETIME, null);
        assertEquals(BillingPeriod.LIFETIME, lifetime.period);
        assertSame(TrialIneligible.INSTANCE, lifetime.trialState);
        assertSame(NoTrial.INSTANCE, ConstraintUtils.fromStripePrice(price, null, StripePlan.LIFETIME, null).trialState);
    }

    @Test
    public void createBoundsPair() {
        ProductOffer sub = new ProductOffer(BillingPeriod.YEARLY, "1", BigDecimal.ONE, "EUR", NoTrial.INSTANCE, null);
        // s2 and l2 are both missing, so the second slot is null. s3 has no l3 partner, so the
        // third slot keeps a null lifetime.
        OfferSelection selection = ConstraintUtils.createBoundsPair(new LinkedHashMap<>(Map.of("s1", sub, "l1", sub, "s3", sub)),
                new ProductIdSet("s1", "s2", "s3"), new ProductIdSet("l1", "l2", "l3"));
        assertSame(sub, selection.first.lifetime);
        assertNull(selection.second);
        assertNull(selection.third.lifetime);
    }

    @Test
    public void buildPaymentState() {
        CompletableJob channelJob = JobKt.Job(null);
        // The supplied lambda provides the parent job. The test reads the scope's own Job from its
        // context.
        Job job = ConstraintUtils.buildPaymentState(() -> channelJob).getCoroutineContext().get(Job.Key);
        assertSame(channelJob, ((SupervisingJob) job).getParent());
        // A failed child leaves the supervisor running; cancelling the channel's job ends it.
        JobKt.Job(job).completeExceptionally(new IllegalStateException());
        assertTrue(job.isActive());
        // Cancelling the parent cancels the supervisor.
        channelJob.cancel((CancellationException) null);
        assertTrue(job.isCancelled());
    }
}
