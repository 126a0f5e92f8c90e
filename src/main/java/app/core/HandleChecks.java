/*
 * Wraps one UserManager call; the manager is taken as Object and cast, so any other object throws
 * ClassCastException.
 */
package app.core;

import android.os.UserHandle;
import android.os.UserManager;

public final class HandleChecks {
    private HandleChecks() {
    }

    /** Whether the profile of the handle is paused (in quiet mode). */
    public static boolean isEnabled(Object userManager, UserHandle handle) {
        return ((UserManager) userManager).isQuietModeEnabled(handle);
    }
}
