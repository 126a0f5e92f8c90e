/*
 * Holds one static helper over SharedPreferences and is never instantiated. For example, with the
 * key absent and defaultValue false, true is written and returned. commit writes on the calling
 * thread and its boolean result is dropped, while apply queues the write and returns at once.
 */
package app.core;

import android.content.SharedPreferences;

public final class SpellCaster {
    private SpellCaster() {
    }

    /**
     * Stores the opposite of the key's value (defaultValue when it is missing), committing at once
     * when commit is true and applying it otherwise, and returns the stored value.
     */
    public static Boolean toggleBooleanCommit(SharedPreferences preferences, String key, boolean defaultValue, boolean commit) {
        boolean value = !preferences.getBoolean(key, defaultValue);
        SharedPreferences.Editor editor = preferences.edit().putBoolean(key, value);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
        return value;
    }
}
