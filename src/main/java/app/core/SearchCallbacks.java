/*
 * A two-method interface that gives a search its Activity and a callback for a found location.
 */
package app.core;

import android.app.Activity;

/**
 * What a location search reports to: the screen it runs in and the found-location step.
 */
public interface SearchCallbacks {
    Activity getActivity();

    void onLocationFound();
}
