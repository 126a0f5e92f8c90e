package app.core;

/**
 * The failure check a resumed frame runs first, under the name the suspend-lambda frames call.
 */
public final class LRLCgL0jZllMWEZDtDwcA6NypBGEV {
    private LRLCgL0jZllMWEZDtDwcA6NypBGEV() {
    }

    public static void oIu8J8pcx8UH(Object result) {
        ResultGuard.throwOnFailure(result);
    }
}
