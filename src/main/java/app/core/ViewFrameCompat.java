package app.core;

import android.view.View;

/**
 * Calls {@link View#setFrameContentVelocity(float)}, ignoring the
 * {@link LinkageError} thrown where the platform lacks the method.
 */
public abstract class ViewFrameCompat {

    /**
     * Best effort: where the platform lacks this method, the call does nothing.
     */
    public static void setFrameVelocity(View view, float velocityPxPerFrame) {
        try {
            view.setFrameContentVelocity(velocityPxPerFrame);
        } catch (LinkageError ignored) {
        }
    }
}
