/*
 * Immutable record of one visibility change: a Target holding the view and the state code the
 * change ends in. Nothing in it applies the change.
 */
package app.core;

import android.view.View;

/**
 * A change of a view's visibility: the view it targets and the state it ends in (0 no view,
 * 2 visible, 3 gone, 4 invisible).
 */
public final class ViewEffect {
    public final Target target;
    public final int finalState;

    public ViewEffect(Target target, int finalState) {
        this.target = target;
        this.finalState = finalState;
    }

    /** The view an effect applies to; null once the view is gone. */
    public static final class Target {
        public final View view;

        public Target(View view) {
            this.view = view;
        }
    }
}
