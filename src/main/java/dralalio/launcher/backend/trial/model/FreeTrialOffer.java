/*
 * Immutable pair of a Duration and a boxed Boolean. The constructors check neither, so duration
 * may be null and days may be zero or negative.
 */
package dralalio.launcher.backend.trial.model;

/**
 * The backend's free trial offer: how long it lasts and whether this user may take it (null when
 * the backend does not say).
 */
public final class FreeTrialOffer {
    public final Duration duration;
    public final Boolean eligible;

    public FreeTrialOffer(Duration duration, Boolean eligible) {
        this.duration = duration;
        this.eligible = eligible;
    }

    public static final class Duration {
        public final int days;

        public Duration(int days) {
            this.days = days;
        }
    }
}
