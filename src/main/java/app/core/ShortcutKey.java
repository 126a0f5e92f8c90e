/*
 * ShortcutKey is a SHORTCUT key whose priority is always 2; equality and hashing use only that
 * priority, so every instance is equal to every other.
 */
package app.core;

public final class ShortcutKey extends TypedKey {
    public final int priority;

    public ShortcutKey() {
        super(KeyType.SHORTCUT, 2, null);
        this.priority = 2;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ShortcutKey) && this.priority == ((ShortcutKey) obj).priority;
    }

    public final int hashCode() {
        return HashCodes.ofInt(this.priority);
    }
}
