/*
 * Single mutable slot for the last found Address, null when there is none.
 */
package app.core;

import android.location.Address;

/**
 * Holds the location that the last search found, or null.
 */
public final class SearchHost {
    public Address result;
}
