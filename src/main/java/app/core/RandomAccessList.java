/*
 * Combines List with the RandomAccess marker and adds subListFrom, which returns another
 * RandomAccessList.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
    RandomAccessList subListFrom(int i);
}
