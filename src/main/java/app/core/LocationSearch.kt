/*
 * Geocodes the text in a search field and stores the match on the host; an I/O failure or a search
 * failure instead sets its own error message on the input layout.
 */
package app.core

import android.widget.EditText
import dralalio.launcher.R
import com.google.android.material.textfield.TextInputLayout
import java.io.IOException

suspend fun searchLocation(
    searchField: EditText,
    host: SearchHost,
    geocoder: Geocoder,
    inputLayout: TextInputLayout,
    callbacks: SearchCallbacks
) {
    val query = searchField.textString()
    // The result is cleared when the search fails
    host.result = try {
        Geocoder.search(geocoder, query)
    } catch (e: IOException) {
        inputLayout.error = callbacks.activity.getString(R.string.error_no_server_connection)
        null
    } catch (e: SearchException) {
        inputLayout.error = callbacks.activity.getString(R.string.dialog_weather_location_no_results)
        null
    }
    // Only a stored result fires onLocationFound, so either caught failure skips it.
    if (host.result != null) {
        callbacks.onLocationFound()
    }
}
