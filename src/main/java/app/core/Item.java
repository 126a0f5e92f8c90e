package app.core;

/** An entry of a list, such as a dialog item or a playlist item. */
public interface Item {
}
