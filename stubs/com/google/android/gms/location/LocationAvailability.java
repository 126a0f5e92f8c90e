// Stand-in for Play services' LocationAvailability: the device's location status, where a status
// below 1000 means a location is available. Field names are the ones the app's build uses.
package com.google.android.gms.location;

public final class LocationAvailability {
    public final int fsehnLogcwTizlcjnzTUZpp6;

    public LocationAvailability(int status) {
        this.fsehnLogcwTizlcjnzTUZpp6 = status;
    }
}
