/*
 * The stateless ineligible case, kept as one shared INSTANCE that can be compared by identity.
 */
package app.core;

/**
 * The offer has a trial, but this user may not take it.
 */
public final class TrialIneligible extends TrialState {
    public static final TrialIneligible INSTANCE = new TrialIneligible();

    private TrialIneligible() {
    }
}
