package app.core;

/** The offset part of a dialog item. */
public interface OffsetItem {
}
