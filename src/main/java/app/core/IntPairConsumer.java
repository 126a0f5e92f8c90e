/*
 * Stores two ints and hands them to a PairReceiver; any other argument fails its cast.
 */
package app.core;

public final class IntPairConsumer implements ValueConsumer {
    public final int first;
    public final int second;

    public IntPairConsumer(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        ((PairReceiver) obj).onPair(this.first, this.second);
    }
}
