/*
 * Single action with no arguments and no result, invoked through run.
 */
package app.core;

public interface Task {

    void run();
}
