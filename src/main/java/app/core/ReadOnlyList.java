/*
 * Base for lists that cannot be changed, with optional hooks that expose a backing array. The
 * defaults describe a list with no array, no partial view and no random-access flag.
 */
package app.core;

import java.util.AbstractList;

/**
 * A list that refuses every change (AbstractList's add, set and remove throw). Subclasses backed
 * by an array expose it through internalArray, startOffset and internalLength.
 */
public abstract class ReadOnlyList extends AbstractList {

    /**
     * Null means there is no backing array; in the base class, internalLength and startOffset
     * throw, so they give a result only where a subclass overrides them.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalLength() {
        throw new UnsupportedOperationException();
    }

    public int startOffset() {
        throw new UnsupportedOperationException();
    }

    /**
     * Whether this list is a view over part of a larger structure.
     */
    public boolean isPartialView() {
        return false;
    }

    public boolean isRandomAccess() {
        return false;
    }

    /**
     * Copies the elements into dest from offset on and returns the index after the last one.
     */
    public int copyIntoArray(int offset, Object[] dest) {
        // dest must have room from offset for size() elements; for example, offset 2 and three
        // elements fill 2 to 4 and return 5.
        int n = size();
        for (int i = 0; i < n; i++) {
            dest[offset++] = get(i);
        }
        return offset;
    }
}
