/*
 * Lets a dialog item react when its view is recycled.
 */
package app.core;

/** The channel part of a dialog item. */
public interface ChannelItem {
    void onRecycled();
}
