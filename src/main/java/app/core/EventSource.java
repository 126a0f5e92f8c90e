/*
 * Holds the handler that receives each Uri with its InputEvent; the handler is set once and never
 * replaced.
 */
package app.core;

import android.net.Uri;
import android.view.InputEvent;

/**
 * A source of Uri events and the handler they go to.
 */
public final class EventSource {
    public final Handler handler;

    public EventSource(Handler handler) {
        this.handler = handler;
    }

    public interface Handler {
        void onEvent(Uri uri, InputEvent event);
    }
}
