package app.core;

import android.net.ConnectivityManager;

/**
 * Told of changes to the system's default network.
 */
public abstract class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
}
