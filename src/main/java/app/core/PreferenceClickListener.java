/*
 * A single-method callback that a preference invokes with itself when clicked.
 */
package app.core;

/**
 * Told when a preference is clicked; returns whether it handled the click itself.
 */
public interface PreferenceClickListener {
    boolean onPreferenceClick(PreferenceContext preferenceContext);
}
