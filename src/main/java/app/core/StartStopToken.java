/*
 * Holds the WorkGenerationalId of its work, fixed at construction.
 */
package app.core;

/**
 * One request to start work; the same token stops it again. Tokens compare by identity.
 */
public final class StartStopToken {
    public final WorkGenerationalId id;

    public StartStopToken(WorkGenerationalId id) {
        this.id = id;
    }
}
