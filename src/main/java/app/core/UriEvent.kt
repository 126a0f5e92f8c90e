/*
 * Passes a URI and its input event, unchanged, to the handler held by the given event source.
 */
package app.core

import android.net.Uri
import android.view.InputEvent

suspend fun dispatchUriEvent(source: EventSource, uri: Uri, event: InputEvent) {
    source.handler.onEvent(uri, event)
}
