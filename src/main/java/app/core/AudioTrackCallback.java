package app.core;

import android.media.AudioTrack;

/**
 * Told of an offloaded audio track's stream events.
 */
public abstract class AudioTrackCallback extends AudioTrack.StreamEventCallback {
}
