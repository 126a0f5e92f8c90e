package app.core;

public final class IntPairConsumer implements ValueConsumer {
    public final int first;
    public final int second;

    public IntPairConsumer(int i, int i2) {
        this.first = i;
        this.second = i2;
    }

    /**
     * obj must be a PairReceiver. first is passed before second.
     */
    @Override
    public final void accept(Object obj) {
        ((PairReceiver) obj).onPair(this.first, this.second);
    }
}
