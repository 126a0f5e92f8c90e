/*
 * Mutable holder for one Cursor reference, which starts out null.
 */
package app.core;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
