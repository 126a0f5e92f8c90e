package app.core;

/**
 * The parsed expression that nodes belong to.
 */
public class ExpressionContext {
}
