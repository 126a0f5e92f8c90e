/*
 * Holds an Android context and looks up its ConnectivityManager through it on every call, so the
 * context must stay usable for as long as lookups are made.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Gives the connectivity service of its context.
 */
public class ConnectivityHolder {
    public final Context context;

    public ConnectivityHolder(Context context) {
        this.context = context;
    }

    public ConnectivityManager getConnectivityManager() {
        return context.getSystemService(ConnectivityManager.class);
    }
}
