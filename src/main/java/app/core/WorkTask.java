/*
 * A Runnable under the name of a work task.
 */
package app.core;

public interface WorkTask extends Runnable {
}
