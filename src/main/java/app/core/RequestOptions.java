/*
 * Pairs a value with a list of user handles.
 */
package app.core;

import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * A request over some user handles, with the user service it is checked against.
 */
public class RequestOptions {
    public final Object value;
    public final List<UserHandle> handles;

    public RequestOptions(Object value, List<UserHandle> handles) {
        this.value = value;
        this.handles = handles;
    }

    /**
     * Returns a new ArrayList copy on each call, so callers can change it without touching the
     * stored handles.
     */
    public ArrayList<UserHandle> build() {
        return new ArrayList<>(handles);
    }
}
