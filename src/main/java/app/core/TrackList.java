/*
 * An iterable collection of tracks that declares no members of its own.
 */
package app.core;

public interface TrackList extends Iterable
{
}
