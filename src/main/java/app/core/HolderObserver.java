/*
 * A marker type with no methods for whatever watches a Holder.
 */
package app.core;

public interface HolderObserver {
}
