/*
 * Walks chars from first to last inclusive by step, boxing each as a Character, and rejects
 * remove. The more flag backs hasNext and is cleared only after the end value is returned.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharRangeIterator implements Iterator, MappedMarker {
    public final int step;
    public final int end;
    public boolean more;
    public int next;

    public CharRangeIterator(char first, char last, int step) {
        this.step = step;
        this.end = last;
        // A range is empty when step points away from last, such as 'c' to 'a' with step 1.
        this.more = step > 0 ? Equivalence.compare(first, last) <= 0 : Equivalence.compare(first, last) >= 0;
        this.next = this.more ? first : this.end;
    }

    @Override
    public final boolean hasNext() {
        return this.more;
    }

    @Override
    public final Object next() {
        int value = this.next;
        if (value == this.end) {
            if (!this.more) throw new NoSuchElementException();
            this.more = false;
        } else {
            this.next += this.step;
        }

        return Character.valueOf((char)value);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
