/*
 * For each tip type, pairs a check on whether to show with a builder of the step for the host.
 */
package app.core;

/**
 * Offers a tip of a type: whether it should show now and the step that shows it.
 */
public interface TipProvider {
    Step buildTip(TipType type, StepHost stepHost);

    boolean shouldShow(TipType type);
}
