/*
 * A single shared instance through INSTANCE; the private constructor allows no others.
 */
package app.core;

/**
 * The offer has no trial.
 */
public final class NoTrial extends TrialState {
    public static final NoTrial INSTANCE = new NoTrial();

    private NoTrial() {
    }
}
