/*
 * Lists the three billing periods a purchase can have: monthly, yearly and lifetime.
 */
package app.core;

public enum BillingPeriod {
	MONTHLY, YEARLY, LIFETIME
}
