package app.core;

/**
 * A source of media the player can play.
 */
public interface MediaSourceNode {
}
