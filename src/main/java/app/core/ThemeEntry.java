/*
 * Pairs a theme's colours with its unlock flag; Palette groups the accent colour and the colour
 * drawn on top of it. Both are immutable once built.
 */
package app.core;

/**
 * A theme of the themes screen: its palette and whether the user may apply it.
 */
public final class ThemeEntry {
    public final Palette palette;
    public final boolean unlocked;

    public ThemeEntry(Palette palette, boolean unlocked) {
        this.palette = palette;
        this.unlocked = unlocked;
    }

    /**
     * A theme's accent colour and the colour drawn on it.
     */
    public static final class Palette {
        public final int accent;
        public final int onAccent;

        public Palette(int accent, int onAccent) {
            this.accent = accent;
            this.onAccent = onAccent;
        }
    }
}
