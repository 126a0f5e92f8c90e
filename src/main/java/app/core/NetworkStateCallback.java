/*
 * Subclass of the platform network callback that overrides none of its methods.
 */
package app.core;

import android.net.ConnectivityManager;

public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
}
