/*
 * Exposes Kotlin's Unit singleton as the return value of Java actions.
 */
package app.core;

import kotlin.Unit;

/**
 * The unit result of an action: Kotlin's Unit.
 */
public final class ApplyResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private ApplyResult() {
    }
}
