/*
 * Immutable descriptor of one boolean setting in a SharedPreferences store: the store, the key,
 * the fallback value, and a mode integer kept as given.
 */
package app.core;

import android.content.SharedPreferences;

/**
 * A boolean setting: where it is stored, under which key, and its value when unset.
 */
public final class BooleanPreference {
    public final SharedPreferences preferences;
    public final String key;
    public final boolean defaultValue;
    public final int mode;

    public BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue, int mode) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.mode = mode;
    }
}
