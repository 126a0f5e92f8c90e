/*
 * Immutable holder of the scale at which a centred theme card is drawn.
 */
package app.core;

/**
 * Sizes of the theme cards: the scale a centred card is drawn at.
 */
public final class CardMetrics {
    public final float scale;

    public CardMetrics(float scale) {
        this.scale = scale;
    }
}
