/*
 * Implementers return the insets to apply, which may differ from those they were given.
 */
package app.core;

import android.view.View;

public interface InsetsApplyListener {
    WindowInsetsState onApplyInsets(View view, WindowInsetsState insets);
}
