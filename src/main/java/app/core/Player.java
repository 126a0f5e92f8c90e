package app.core;

/**
 * A media player.
 */
public interface Player {
}
