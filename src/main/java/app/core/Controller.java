package app.core;

/**
 * Controls a session from the app's side.
 */
public class Controller {
}
