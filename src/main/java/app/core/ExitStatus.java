/*
 * Mutable result record; output stays null until a list is assigned.
 */
package app.core;

import java.util.List;

/**
 * The outcome of a shell command: the exit code of its last command (-1 while none is known) and
 * the stdout lines collected, if any.
 */
public final class ExitStatus {
    public int exitCode = -1;
    public List output;
}
