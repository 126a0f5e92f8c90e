/*
 * Holds a single constant, so no other table kind exists to switch on.
 */
package core;

public enum TableKind {
    ENTITY
}
