/*
 * Wraps an existing array as a read-only list whose size is a separate length, so the array may be
 * longer than the list. Reads and bulk copies go straight to that array, and the object reports
 * itself as a full view starting at offset zero.
 */
package app.core;

import java.util.Objects;

public final class ArrayImmutableList extends ReadOnlyList {
    /**
     * One shared empty list, backed by a zero-length array.
     */
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * The array is kept as given, not copied, so later writes to it show through the list.
     */
    public ArrayImmutableList(int length, Object[] objArr) {
        this.elements = objArr;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int startOffset() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length, not the array size, so slots past length stay
        // hidden.
        ListPreconditions.checkIndex(i, this.length);
        // A null slot throws here instead of being returned.
        return Objects.requireNonNull(this.elements[i]);
    }

    @Override
    public final int size() {
        return this.length;
    }

    /**
     * Copies all length elements into objArr starting at i and returns the next free index, so i=2
     * with length 3 returns 5.
     */
    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        System.arraycopy(this.elements, 0, objArr, i, this.length);
        return i + this.length;
    }
}
