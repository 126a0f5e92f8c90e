/*
 * Builds the themes screen's fixed list of four themes once per view model and holds two state
 * cells alongside it. The first two themes are always unlocked; the other two take their flag from
 * isPurchased, which runs once while the list is built. cardMetrics starts from CardMetrics(1.0f)
 * and scrollState from 0.
 */
package app.core;

/**
 * The themes screen's state: the themes, the card metrics and the list's scroll state.
 */
public final class ThemesViewModel {
    public final ThemeList themes = new ThemeList(
            new ThemeEntry(new ThemeEntry.Palette(0xFF1E6FA8, 0xFFFFFFFF), true),
            new ThemeEntry(new ThemeEntry.Palette(0xFF2E7D32, 0xFFFFFFFF), true),
            new ThemeEntry(new ThemeEntry.Palette(0xFFF9A825, 0xFF000000), isPurchased("theme_sun")),
            new ThemeEntry(new ThemeEntry.Palette(0xFF6A1B9A, 0xFFFFFFFF), isPurchased("theme_dusk")));
    public final StateCell cardMetrics = new StateCell(new CardMetrics(1.0f));
    public final StateCell scrollState = new StateCell(0);

    /**
     * Billing is a stand-in here and answers unpaid, so a theme sold as a purchase stays locked.
     */
    private static boolean isPurchased(String productId) {
        return false;
    }

    /**
     * The themes in the order the list shows them.
     */
    public static final class ThemeList {
        public final int size;
        private final ThemeEntry[] entries;

        ThemeList(ThemeEntry... entries) {
            this.entries = entries;
            this.size = entries.length;
        }

        public Object get(int position) {
            // There is no check beyond the array's own: a position outside 0..size-1 throws
            // ArrayIndexOutOfBoundsException.
            return entries[position];
        }
    }
}
