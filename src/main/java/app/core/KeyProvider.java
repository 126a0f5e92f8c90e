/*
 * Implementers give the SharedPreferences that key values are read from and written to.
 */
package app.core;

import android.content.SharedPreferences;

/**
 * Gives the preferences that the app's keys are stored in.
 */
public interface KeyProvider {
    SharedPreferences getPreferences();
}
