/*
 * Offers a closed choice of two fonts. The private constructor lets only the nested classes extend
 * it, and each has one shared INSTANCE, so callers can compare with == or instanceof.
 */
package dralalio.launcher.themes;

/**
 * The font a theme uses: the default one or the Pro one.
 */
public abstract class ThemeFont {
    private ThemeFont() {
    }

    public static final class Default extends ThemeFont {
        public static final Default INSTANCE = new Default();

        private Default() {
        }
    }

    public static final class Pro extends ThemeFont {
        public static final Pro INSTANCE = new Pro();

        private Pro() {
        }
    }
}
