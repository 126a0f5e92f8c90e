/*
 * Holds the shared easing curve for theme card scaling; it is never instantiated.
 */
package app.core;

/**
 * The easing curves of the themes screen.
 */
public final class ThemeEasings {
    public static final EasingInterpolator CARD_SCALE = new EasingInterpolator(0.4f, 0f, 0.2f, 1f);

    private ThemeEasings() {
    }
}
