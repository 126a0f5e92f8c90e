package app.core;

/** Whatever an item or a piece of state belongs to. */
public interface Owner {
}
