package app.core;

/**
 * The context gathered for the handling of an Input.
 */
public class ContextHolder {
}
