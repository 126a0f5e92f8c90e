/*
 * An interface of seven accessors with no default behaviour. Note that isPartialView returns a
 * PartialView, not a boolean.
 */
package app.core;

import android.content.Context;

import java.util.List;

/**
 * A piece of state a screen observes: its host, where it dispatches, its view, its context, the
 * playback it follows and its items.
 */
public interface StateObserver {
    boolean isNoOp();

    Host getHost();

    DispatchTarget getDispatcher();

    PartialView isPartialView();

    Context getContext();

    PlaybackStatus getPlaybackStatus();

    List getItems();
}
