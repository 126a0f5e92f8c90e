/*
 * Messages sent through handler run handleMessage on the given looper's thread, so playlist is
 * written only there.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The player's playback side, driven by messages on its own looper. Message 17 sets the
 * playlist.
 */
public final class InternalPlayer implements Handler.Callback {
    public final Handler handler;
    public PlaylistUpdate playlist;

    public InternalPlayer(Looper looper) {
        this.handler = new Handler(looper, this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 17) {
            playlist = (PlaylistUpdate) msg.obj;
            return true;
        }
        // Returning false lets the Handler deal with other messages in its own way.
        return false;
    }
}
