/*
 * Value object pairing a ContentPayload with a flag; equality and hashing use both fields.
 */
package app.core;

public final class ValueFlagPair {
    public final ContentPayload payload;
    public final boolean skipCheck;

    public ValueFlagPair(ContentPayload payload, boolean skipCheck) {
        this.payload = payload;
        this.skipCheck = skipCheck;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValueFlagPair) {
            ValueFlagPair other = (ValueFlagPair) obj;
            // other.payload is dereferenced here, so a null payload throws NullPointerException.
            if (other.payload.equals(this.payload) && other.skipCheck == this.skipCheck) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The payload hash is XORed with 1000003, multiplied by 1000003 with silent int overflow,
        // then XORed with the flag's hash (1231 for true, 1237 for false).
        return (this.payload.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(this.skipCheck).hashCode();
    }
}
