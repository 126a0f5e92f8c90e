/*
 * Runs the suspending searchLocation to completion with runBlocking and a Robolectric-shadowed
 * platform geocoder. On a match it stores the address in the host and calls onLocationFound. On no
 * results or a geocoder error it clears the host result and shows a matching error on the input
 * layout.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Address;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import dralalio.launcher.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LocationSearchTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();
    /**
     * The test feeds results through the shadow of the platform geocoder that this Geocoder wraps.
     */
    private final Geocoder geocoder = new Geocoder(activity);
    private final SearchHost host = new SearchHost();
    private final TextInputLayout layout = new TextInputLayout(activity);
    /**
     * Counts onLocationFound calls across searches.
     */
    private int found;

    private void search(String name) throws InterruptedException {
        EditText field = new EditText(activity);
        field.setText(name);
        SearchCallbacks callbacks = new SearchCallbacks() {
            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public void onLocationFound() {
                found++;
            }
        };
        // runBlocking drives the suspending search to completion on the test thread.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> LocationSearchKt.searchLocation(field, host, geocoder, layout, callbacks, cont));
    }

    @Test
    public void searchLocationStoresAKnownPlaceAndReportsIt() throws Exception {
        Address address = new Address(Locale.US);
        address.setLocality("Oslo");
        shadowOf(geocoder.platform).setFromLocation(List.of(address));
        search("Oslo");
        // The exact address object from the geocoder is stored, not a copy.
        assertSame(address, host.result);
        assertEquals(1, found);
    }

    @Test
    public void failedSearchesClearTheResultAndShowWhy() throws Exception {
        host.result = new Address(Locale.US);
        shadowOf(geocoder.platform).setFromLocation(List.of());
        search("Nowhere");
        // An empty result clears the earlier stored address and shows the no-results message.
        assertNull(host.result);
        assertEquals(activity.getString(R.string.dialog_weather_location_no_results), layout.getError());

        host.result = new Address(Locale.US);
        shadowOf(geocoder.platform).setErrorMessage("offline");
        // A geocoder error also clears the result, shows the connection message instead, and never
        // reports a found location.
        search("Oslo");
        assertNull(host.result);
        assertEquals(activity.getString(R.string.error_no_server_connection), layout.getError());
        assertEquals(0, found);
    }
}
