// Stand-in for Play services' LocationAvailability: the device's location status, where a status
// below 1000 means a location is available.
package com.google.android.gms.location;

public final class LocationAvailability {
    public final int locationStatus;

    public LocationAvailability(int status) {
        this.locationStatus = status;
    }
}
