/*
 * Wraps one raw value and converts it on demand; asNumber and getBooleanValue test its runtime
 * type in turn.
 */
package app.core;

import java.math.BigDecimal;

/**
 * A value of the expression language: a number, a boolean, a string, or for a lazy operand the
 * raw value still to be converted.
 */
public final class EvalValue {
    private final Object value;

    public EvalValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public BigDecimal asNumber() {
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value instanceof Number) {
            // Parsing the string form keeps a double's shortest decimal, so 0.1 stays 0.1; NaN or
            // infinity throws NumberFormatException.
            return new BigDecimal(value.toString());
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? BigDecimal.ONE : BigDecimal.ZERO;
        }
        // Anything else is parsed after trimming; null becomes "null" and fails with
        // NumberFormatException.
        return new BigDecimal(String.valueOf(value).trim());
    }

    /**
     * True for true, a non-zero number or the string "true" in any case.
     */
    public boolean getBooleanValue() {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            // Numbers go through asNumber, so 0.0 and -0.0 count as false and 0.5 as true.
            return asNumber().signum() != 0;
        }
        // Non-string, non-number, non-boolean values, null included, are false.
        return value instanceof String && Boolean.parseBoolean(((String) value).trim());
    }
}
