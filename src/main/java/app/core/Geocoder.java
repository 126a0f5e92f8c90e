package app.core;

import android.content.Context;
import android.location.Address;

import java.io.IOException;
import java.util.List;

/**
 * Finds a place by name through the platform geocoder.
 */
public final class Geocoder {
    public final android.location.Geocoder platform;

    public Geocoder(Context context) {
        this.platform = new android.location.Geocoder(context);
    }

    /**
     * Gives the first address found for the name; throws SearchException when none is found and
     * IOException when the geocoder can't be reached.
     */
    @SuppressWarnings("deprecation")
    public static Address search(Geocoder geocoder, String query) throws IOException, SearchException {
        List<Address> addresses = geocoder.platform.getFromLocationName(query, 1);
        if (addresses == null || addresses.isEmpty()) {
            throw new SearchException(query);
        }
        return addresses.get(0);
    }
}
