/*
 * The TrialState case for an offer whose trial lasts a given number of days.
 */
package app.core;

/**
 * A free trial of the given number of days.
 */
public final class TrialAvailable extends TrialState {
    public final int days;

    public TrialAvailable(int days) {
        this.days = days;
    }
}
