package app.core;

/** The tag part of a dialog item. */
public interface TagItem {
}
