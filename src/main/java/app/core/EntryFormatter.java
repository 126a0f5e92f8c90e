/*
 * Builds the text by concatenation, so null parts print as "null"; " (hidden)" is added to the end
 * of the offset line, not on a line of its own.
 */
package app.core;

/**
 * Multi-line text of a MetadataEntry, one "label: value" line per part.
 */
public final class EntryFormatter {
    private EntryFormatter() {
    }

    public static String toDisplayString(MetadataEntry entry) {
        return "owner: " + entry.getOwnerName() + "\nname: " + entry.getName()
            + "\nsignature: " + entry.getSignature() + "\noffset: " + entry.getOffset()
            + (entry.isHidden() ? " (hidden)" : "");
    }
}
