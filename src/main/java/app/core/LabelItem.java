package app.core;

/** The label part of a dialog item. */
public interface LabelItem {
}
