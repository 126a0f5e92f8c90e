package app.core;

import kotlin.text.StringsKt;

/**
 * Kotlin's String.startsWith(prefix, ignoreCase) under the name its callers use.
 */
public final class qhaiDn58iZB {
    private qhaiDn58iZB() {
    }

    public static boolean UIHieEBRBnsU(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
