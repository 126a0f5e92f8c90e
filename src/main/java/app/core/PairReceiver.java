/*
 * Single-method callback that takes two ints in a fixed order.
 */
package app.core;

/**
 * Receives two ints, first then second.
 */
public interface PairReceiver {
    void onPair(int first, int second);
}
