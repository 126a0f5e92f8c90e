package app.core;

/**
 * The playback an observed state follows.
 */
public interface PlaybackStatus {
}
