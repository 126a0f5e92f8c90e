/*
 * Records one linear row of a solver. Terms sums the coefficients of each variable. The row pairs
 * those terms with a constant, a relation sign and a strength.
 */
package app.core;

import java.util.LinkedHashMap;

/**
 * One recorded row: the sum of row's terms compared with constant (relation 0 equal, 1 greater
 * or equal, -1 lower or equal), at the given strength (0 for a row made by createRow).
 */
public final class ActionRow {
    public final Terms row = new Terms();
    public float constant;
    public int relation;
    public int strength;

    @Override
    public String toString() {
        return row.terms + (relation == 0 ? " = " : relation > 0 ? " >= " : " <= ") + constant + " @" + strength;
    }

    /**
     * The variables of a row with their coefficients, in the order first added.
     */
    public static final class Terms {
        public final LinkedHashMap<SolverVariable, Float> terms = new LinkedHashMap<>();

        public void addVariable(SolverVariable variable, float coefficient) {
            Float previous = terms.get(variable);
            // Repeated variables merge into one entry. Adding x with 2, then x with -0.5, leaves
            // one x entry of 1.5 at x's first position. A sum of 0 stays as an entry.
            terms.put(variable, previous == null ? coefficient : previous + coefficient);
        }
    }
}
