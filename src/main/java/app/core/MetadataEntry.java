/*
 * Read-only view of a member: its name, owner, signature, offset, a hidden flag and a text
 * description.
 */
package app.core;

/**
 * A named member of an owner type, with its signature and offset.
 */
public interface MetadataEntry {
    String getName();

    String getOwnerName();

    String getSignature();

    long getOffset();

    boolean isHidden();

    String describe();
}
