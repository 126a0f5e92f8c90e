package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ezylang.evalex.EvaluationException;
import org.junit.Test;

/**
 * Calls three EvalEx extension pieces directly with a shared evaluator and context: an atan2
 * function that returns degrees, a random sampler, and a lazy OR operator. It also checks that a
 * TokenNode built with the lazy flag reports isLazy.
 */
public class ExpressionFunctionsTest {
    private final Evaluator evaluator = new Evaluator();
    private final EvalContext context = new EvalContext();

    /**
     * The first argument is y and the second is x, and the result is in degrees.
     */
    private double atan2(double y, double x) {
        return new Atan2Function().evaluate(evaluator, context, new EvalValue(y), new EvalValue(x))
            .asNumber().doubleValue();
    }

    private boolean or(Object first, Object second) throws EvaluationException {
        return new OrOperator().evaluate(evaluator, context, new EvalValue(first), new EvalValue(second))
            .getBooleanValue();
    }

    @Test
    public void expressionFunctions() throws EvaluationException {
        assertEquals(45.0, atan2(1, 1), 1e-9);
        double a = new RandomSampler().evaluate(evaluator, context).asNumber().doubleValue();
        double b = new RandomSampler().evaluate(evaluator, context).asNumber().doubleValue();
        assertTrue(a >= 0 && a < 1 && b >= 0 && b < 1);
        // Two separate samplers give different values, both in [0, 1).
        assertNotEquals(a, b, 0.0);
        assertTrue(or(false, true));
        assertTrue(new TokenNode(new ExpressionContext(), "x", "x", null, 0, 1L, true).isLazy());
    }

    @Test
    public void atan2TakesYFirstAndKeepsTheQuadrant() {
        // For (-1, -1) the result is -135, not the 45 that atan(y/x) would give, so the quadrant
        // is kept.
        assertEquals(-135.0, atan2(-1, -1), 1e-9);
        assertEquals(90.0, atan2(1, 0), 1e-9);
    }

    @Test
    public void orConvertsTheSecondOperandOnlyWhenTheFirstIsFalse() throws EvaluationException {
        Object unconvertible = new Object();
        // A true first operand decides the result, so the second operand is never converted.
        assertTrue(or(true, unconvertible));
        assertThrows(EvaluationException.class, () -> or(false, unconvertible));
        assertFalse(or(false, "false"));
        // A 0 counts as false, so the string "TRUE" decides the result.
        assertTrue(or(0, "TRUE"));
    }
}
