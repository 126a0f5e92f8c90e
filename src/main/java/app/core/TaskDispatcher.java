package app.core;

/** Names where a piece of work runs. */
public final class TaskDispatcher {
}
