package app.core;

import kotlin.Unit;

/**
 * The unit result under the names the decompiled callers use; every one of them is Kotlin's Unit.
 */
public final class ApplyResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit value = Unit.INSTANCE;
    public static final Unit MAIN = Unit.INSTANCE;

    private ApplyResult() {
    }
}
