/*
 * An immutable tip step: one constructor stores every field, create builds a fresh step for a
 * host, and isNoOp reports that the step always has an effect.
 */
package app.core;

/**
 * A tip shown on the host: its title, its button's text and icon, and what the button does.
 */
public final class TipStep implements Step {
    public final StepHost host;
    public final int kind;
    public final CharSequence title;
    public final int buttonRes;
    public final int iconRes;
    public final Runnable action;
    public final int order;

    public TipStep(StepHost host, int kind, CharSequence title, int buttonRes, int iconRes, Runnable action, int order) {
        this.host = host;
        this.kind = kind;
        this.title = title;
        this.buttonRes = buttonRes;
        this.iconRes = iconRes;
        this.action = action;
        this.order = order;
    }

    /**
     * Makes the tip that takes the place of the host's current one.
     */
    public static TipStep create(TipStep current, StepHost host, int kind, CharSequence title, int buttonRes, int iconRes, Runnable action, int order) {
        // Each call constructs a new TipStep; no existing step is changed in place.
        return new TipStep(host, kind, title, buttonRes, iconRes, action, order);
    }

    @Override
    public boolean isNoOp() {
        // Always false, so a TipStep never counts as a step that does nothing.
        return false;
    }
}
