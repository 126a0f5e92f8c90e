package app.core;

import android.media.AudioRouting;

/**
 * Told when an audio track's output device changes.
 */
public interface RoutingChangeListener extends AudioRouting.OnRoutingChangedListener {
}
