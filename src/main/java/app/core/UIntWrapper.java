/*
 * Unsigned values above Integer.MAX_VALUE read back as negative: 4294967295 is stored as -1.
 */
package app.core;

/**
 * An unsigned int, held in the bits of a signed one.
 */
public final class UIntWrapper {
    public final int value;

    public UIntWrapper(int value) {
        this.value = value;
    }
}
