package app.core;

/**
 * Describes the content of a ClosableResource.
 */
public class SnapshotData {
}
