/*
 * ItemSequence that can also take or drop a count of items.
 */
package app.core;

public interface Sliceable extends ItemSequence {
    ItemSequence take(int count);

    ItemSequence drop(int count);
}
