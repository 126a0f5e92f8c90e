/*
 * Lists the TypedKey kinds; SHORTCUT is the only one defined.
 */
package app.core;

/**
 * The kinds of TypedKey.
 */
public enum KeyType {
    SHORTCUT
}
