/*
 * Turns a place name into one Address. search starts the platform geocoder's callback-based
 * lookup, waits on a future that the callback completes, and turns an empty answer into
 * SearchException.
 */
package app.core;

import android.content.Context;
import android.location.Address;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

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
     * IOException when the geocoder fails, such as without a server connection.
     */
    public static Address search(Geocoder geocoder, String query) throws IOException, SearchException {
        CompletableFuture<List<Address>> found = new CompletableFuture<>();
        // Asks for at most one result, since only the first is used.
        geocoder.platform.getFromLocationName(query, 1, new android.location.Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                found.complete(addresses);
            }

            @Override
            public void onError(String errorMessage) {
                found.completeExceptionally(new IOException(errorMessage));
            }
        });
        List<Address> addresses;
        try {
            // Blocks the caller until onGeocode or onError completes the future.
            addresses = found.get();
        } catch (ExecutionException e) {
            // onError is the only path that completes the future exceptionally, and it always does
            // so with an IOException, so the cast holds.
            throw (IOException) e.getCause();
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching InterruptedException cleared, then reports
            // the wait as failed.
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (addresses.isEmpty()) {
            throw new SearchException(query);
        }
        return addresses.get(0);
    }
}
