/*
 * Holds a single static boolean flag, created once at class load by a FlagFactory reading the
 * measurement content URI, with default false.
 */
package app.core;

import android.net.Uri;

public final class InstanceIdFlags implements FlagProvider
{
    public static final BooleanFlag disableFirebaseInstanceId;

    static {
        disableFirebaseInstanceId = new FlagFactory(MeasurementUris.getContentUri(), true, true).getBooleanFlag("measurement.integration.disable_firebase_instance_id", false);
    }
}
