/*
 * Marker interface for a remote service's binder interface; it adds nothing to IInterface.
 */
package app.core;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
