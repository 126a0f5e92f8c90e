/*
 * Supplies the fixed content Uri that measurement flags are queried from; each call parses the
 * string again.
 */
package app.core;

import android.net.Uri;

public final class MeasurementUris {
    private MeasurementUris() {
    }

    /** The content Uri that the measurement flags are read from. */
    public static Uri getContentUri() {
        return Uri.parse("content://com.google.android.gms.phenotype/com.google.android.gms.measurement");
    }
}
