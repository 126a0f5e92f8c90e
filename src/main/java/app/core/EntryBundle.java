/*
 * Pairs two lists in public final fields, stored as the references passed, without copying.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class EntryBundle {
    public final List entries;
    public final ArrayList extras;

    public EntryBundle(List list, ArrayList extras) {
        entries = list;
        this.extras = extras;
    }
}
