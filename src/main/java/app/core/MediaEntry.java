/*
 * A playlist item holding only its local configuration, which carries the stream keys. The
 * constructor stores the given list reference as it is.
 */
package app.core;

import java.util.List;

/**
 * One item of the player's playlist, with the local settings it is played with.
 */
public final class MediaEntry {
    public final LocalConfig localConfig;

    public MediaEntry(List keys) {
        this.localConfig = new LocalConfig(keys);
    }

    /** The local settings of an entry: the stream keys to play, all streams when empty. */
    public static final class LocalConfig {
        public final List keys;

        public LocalConfig(List keys) {
            this.keys = keys;
        }
    }
}
