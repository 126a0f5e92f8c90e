package app.core;

/**
 * Base of the commands that are run against a shell.
 */
public abstract class CommandBase {
}
