/*
 * Stores each relation as an ActionRow: a weighted sum of variables, a constant, a relation code
 * and a strength. The add methods fill rows and append them to rows in call order.
 */
package app.core;

import java.util.ArrayList;

/**
 * Collects the rows it is given, in order, so they can be read back; it solves nothing itself.
 */
public final class LinearSolver {
    public final ArrayList<ActionRow> rows = new ArrayList<>();

    public ActionRow createRow() {
        return new ActionRow();
    }

    public void addConstraint(ActionRow row) {
        rows.add(row);
    }

    // a - b = margin
    public void addEquality(SolverVariable a, SolverVariable b, int margin, int strength) {
        add(a, b, margin, 0, strength);
    }

    // a - b >= margin
    public void addGreaterOrEqual(SolverVariable a, SolverVariable b, int margin, int strength) {
        add(a, b, margin, 1, strength);
    }

    // a - b <= margin
    public void addLowerOrEqual(SolverVariable a, SolverVariable b, int margin, int strength) {
        add(a, b, margin, -1, strength);
    }

    // The gap before, (begin - beginTarget - beginMargin), takes (1 - bias) and the gap after,
    // (endTarget - end - endMargin), takes bias: (1 - bias) * before - bias * after = 0.
    public void addCentering(SolverVariable begin, SolverVariable beginTarget, int beginMargin, float bias,
            SolverVariable endTarget, SolverVariable end, int endMargin, int strength) {
        ActionRow row = createRow();
        // With bias 0.3, begin margin 8 and end margin 4, before is 0.7. So begin gets 0.7,
        // beginTarget -0.7, endTarget -0.3 and end 0.3, and the constant is 5.6 - 1.2 = 4.4.
        float before = 1.0F - bias;
        row.row.addVariable(begin, before);
        row.row.addVariable(beginTarget, -before);
        // At bias 0 the end terms vanish and the row reads begin - beginTarget = beginMargin.
        row.row.addVariable(endTarget, -bias);
        row.row.addVariable(end, bias);
        row.constant = before * beginMargin - bias * endMargin;
        row.strength = strength;
        rows.add(row);
    }

    /**
     * Builds a - b with coefficients 1 and -1 and constant margin, with relation 0 for =, 1 for >=
     * and -1 for <=.
     */
    private void add(SolverVariable a, SolverVariable b, int margin, int relation, int strength) {
        ActionRow row = createRow();
        row.row.addVariable(a, 1.0F);
        row.row.addVariable(b, -1.0F);
        row.constant = margin;
        row.relation = relation;
        row.strength = strength;
        rows.add(row);
    }
}
