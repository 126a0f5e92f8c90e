/*
 * Base for expression operators. evaluate receives the evaluator, the context and the operand
 * values, and may throw EvaluationException.
 */
package app.core;

import com.ezylang.evalex.EvaluationException;

/**
 * An operator of the expression language, called with its operands.
 */
public abstract class Operator {
    public abstract EvalValue evaluate(Evaluator evaluator, EvalContext context, EvalValue... operands)
        throws EvaluationException;
}
