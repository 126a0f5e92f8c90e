/*
 * Checks small collection helpers: an inclusive char range iterator that steps up or down, an int
 * array builder that doubles its storage, and read-only lists over a prefix of an array or over
 * interleaved key and value slots. The second and third tests cover the edges: empty ranges,
 * running past the end, remove, indexes past the size, null slots and entry mutation.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.junit.Test;

public class CollectionsTest {

    /**
     * Collects values until hasNext turns false, so it needs an iterator that ends.
     */
    private static List<Object> drain(CharRangeIterator it) {
        List<Object> out = new ArrayList<>();
        while (it.hasNext()) {
            out.add(it.next());
        }
        return out;
    }

    @Test
    public void collections() {
        // Step 2 from 'a' to 'e' inclusive gives a, c, e.
        assertEquals(List.of('a', 'c', 'e'), drain(new CharRangeIterator('a', 'e', 2)));

        IntArrayBuilder builder = new IntArrayBuilder();
        builder.data = new int[] {1, 2, 3, 4};
        builder.size = 4;
        // Asking for 5 slots when the array holds 4 doubles it to 8 instead of adding one slot.
        // build still exposes only the first size entries.
        builder.ensureCapacity(5);
        assertEquals(8, builder.data.length);
        assertArrayEquals(new int[] {1, 2, 3, 4}, ((IntArrayWrapper) builder.build()).storage);

        // The size 2 limits the list to the first two slots, so "z" is never visible.
        ArrayImmutableList list = new ArrayImmutableList(2, new Object[] {"x", "y", "z"});
        assertEquals(List.of("x", "y"), new ArrayList<Object>(list));
        Object[] dest = new Object[5];
        // Copying at offset 2 fills dest[2] and dest[3] and returns the next free index, 2 + 2 =
        // 4.
        assertEquals(4, list.copyIntoArray(2, dest));
        assertEquals("y", dest[3]);

        // Keys and values alternate in the array, so entry 1 is the pair at slots 2 and 3.
        ImmutableEntryList entries = new ImmutableEntryList(new PairArray(new Object[] {"k1", 1, "k2", 2}, 2));
        assertEquals(Map.entry("k2", 2), entries.get(1));
    }

    @Test
    public void charRangeEndsAndRefusesRemove() {
        assertFalse(new CharRangeIterator('e', 'a', 1).hasNext());
        assertFalse(new CharRangeIterator('a', 'e', -1).hasNext());
        // A negative step walks down and still includes the end: e, c, a.
        assertEquals(List.of('e', 'c', 'a'), drain(new CharRangeIterator('e', 'a', -2)));
        // A one-value range yields 'a' once, and a second next then throws.
        CharRangeIterator it = new CharRangeIterator('a', 'a', 1);
        it.next();
        assertThrows(NoSuchElementException.class, it::next);
        assertThrows(UnsupportedOperationException.class, it::remove);
    }

    @Test
    public void immutableListsGuardTheirSlots() {
        ArrayImmutableList list = new ArrayImmutableList(2, new Object[] {"x", null, "z"});
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
        // A null slot inside the size throws instead of returning null.
        assertThrows(NullPointerException.class, () -> list.get(1));

        ImmutableEntryList entries = new ImmutableEntryList(new PairArray(new Object[] {"k", null, "j", 1}, 1));
        // The null value at slot 1 makes entry 0 throw. Entry 1 lies beyond the size 1, even
        // though the array holds a second pair.
        assertThrows(NullPointerException.class, () -> entries.get(0));
        assertThrows(IndexOutOfBoundsException.class, () -> entries.get(1));
        Map.Entry entry = (Map.Entry) new ImmutableEntryList(new PairArray(new Object[] {"k", 1}, 1)).get(0);
        // Entries are read-only, so setValue throws.
        assertThrows(UnsupportedOperationException.class, () -> entry.setValue(2));
    }
}
