/*
 * A ControllerMessage that is never asynchronous and receives its payload at construction.
 */
package app.core;

/**
 * Something that happened, told to a controller like a command.
 */
public class ControllerEvent extends ControllerMessage {
    public ControllerEvent(int what, Object payload) {
        super(what, false);
        this.payload = payload;
    }
}
