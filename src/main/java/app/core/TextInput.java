/*
 * Carries the untyped list of entries that a TextProcessor works over.
 */
package app.core;

import java.util.List;

/**
 * The TextEntry list a TextProcessor works over.
 */
public final class TextInput {
    public final List entries;

    public TextInput(List entries) {
        this.entries = entries;
    }
}
