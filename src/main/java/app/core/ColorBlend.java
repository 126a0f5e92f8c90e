/*
 * Interpolates two packed ARGB colours, treating the alpha, red, green and blue bytes separately.
 */
package app.core;

public final class ColorBlend {
    private ColorBlend() {
    }

    /**
     * Mixes two ARGB colours channel by channel: fraction 0 gives from, 1 gives to.
     */
    public static int blend(float fraction, int from, int to) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = (from >>> shift) & 0xFF;
            int b = (to >>> shift) & 0xFF;
            // For example, channel 0x00 to 0xFF at fraction 0.5 gives 127.5, which rounds to 128
            // (0x80).
            result |= Math.round(a + (b - a) * fraction) << shift;
        }
        return result;
    }
}
