package app.core;

/** How scheduled work is run. */
public enum ExecutionModes {
    /** Run at once on the calling thread. */
    Immediate
}
