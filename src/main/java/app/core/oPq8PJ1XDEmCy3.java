package app.core;

import kotlin.Unit;

/**
 * Kotlin's Unit under the name the suspend-lambda frames start with.
 */
public final class oPq8PJ1XDEmCy3 {
    public static final Unit D1IgdmGLhr94DsM1HwUEQO = Unit.INSTANCE;

    private oPq8PJ1XDEmCy3() {
    }
}
