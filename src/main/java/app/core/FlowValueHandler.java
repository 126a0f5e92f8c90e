/*
 * A callback that takes each FlowValue as it is handed over.
 */
package app.core;

public interface FlowValueHandler {
    void handle(FlowValue value);
}
