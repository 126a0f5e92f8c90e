/*
 * Converts Java values into EvalValues. Doubles become BigDecimal, booleans are wrapped as they
 * are, and valueOf screens an arbitrary object before wrapping it. ofDouble is only another name
 * for toValue.
 */
package app.core;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.parser.Token;

import java.math.BigDecimal;

/**
 * Converts plain values into EvalValues for functions and operators.
 */
public class Evaluator {

    public EvalValue toValue(double number) {
        // BigDecimal.valueOf uses the double's string form, so 0.1 maps to 0.1; NaN or infinity
        // throws NumberFormatException.
        return new EvalValue(BigDecimal.valueOf(number));
    }

    public EvalValue ofDouble(double number) {
        return toValue(number);
    }

    public EvalValue ofBoolean(boolean value) {
        return new EvalValue(value);
    }

    /**
     * Accepts an EvalValue as it is, and null, booleans, numbers and strings; anything else is
     * not a value of the language.
     */
    public EvalValue valueOf(Object raw) throws EvaluationException {
        if (raw instanceof EvalValue) {
            return (EvalValue) raw;
        }
        if (raw == null || raw instanceof Boolean || raw instanceof Number || raw instanceof CharSequence) {
            // Character sequences become a String, so a StringBuilder's contents are fixed at this
            // moment.
            return new EvalValue(raw instanceof CharSequence ? raw.toString() : raw);
        }
        // The error names the value's string form as a variable token at position 0.
        throw EvaluationException.ofUnsupportedDataTypeInOperation(
            new Token(0, String.valueOf(raw), Token.TokenType.VARIABLE_OR_CONSTANT));
    }
}
