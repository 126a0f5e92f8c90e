/*
 * Two plans: LIFETIME has ordinal 0 and YEARLY has ordinal 1.
 */
package app.core;

/**
 * The plans sold through Stripe; the order fixes ordinal().
 */
public enum StripePlan {
    LIFETIME, YEARLY
}
