/*
 * Implements a binary boolean or whose operands are passed lazily, converting each operand's value
 * to a boolean.
 */
package app.core;

import com.ezylang.evalex.EvaluationException;

/** A simple binary boolean logical 'or'. */
@OperatorSpec(operandsLazy = true, precedence = 2)
public class OrOperator extends Operator {

  @Override
  public EvalValue evaluate(Evaluator evaluator, EvalContext context, EvalValue... operands)
      throws EvaluationException {
    // Java's || short-circuits, so the second operand is read and converted only when the first is
    // false.
    return evaluator.ofBoolean(evaluator.valueOf(operands[0].getValue()).getBooleanValue()
        || evaluator.valueOf(operands[1].getValue()).getBooleanValue());
  }
}
