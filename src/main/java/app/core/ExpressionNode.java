/*
 * Base for expression tree nodes: context, id and stack level are fixed at construction, and each
 * subclass says through isLazy whether its evaluation is deferred.
 */
package app.core;

/**
 * A node of a parsed expression, at a stack level of its expression.
 */
public abstract class ExpressionNode {
    public final ExpressionContext context;
    public final long id;
    public final int stackLevel;

    public ExpressionNode(ExpressionContext context, long id, int stackLevel) {
        this.context = context;
        this.id = id;
        this.stackLevel = stackLevel;
    }

    /**
     * Whether the node's value is worked out only when it is used.
     */
    public abstract boolean isLazy();
}
