package app.core;

/**
 * Whether an offer comes with a free trial.
 */
public abstract class TrialState {
}
