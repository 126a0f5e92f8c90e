package app.core;

/**
 * The context an expression is evaluated in.
 */
public class EvalContext {
}
