package app.core;

/** The receiver part of a dialog item. */
public interface ReceiverItem {
}
