/*
 * Subclasses also get the evaluator, so they can build results with its conversions.
 */
package app.core;

/**
 * A function of the expression language, called with its evaluated arguments.
 */
public abstract class EvalFunction {
    public abstract EvalValue evaluate(Evaluator evaluator, EvalContext context, EvalValue... arguments);
}
