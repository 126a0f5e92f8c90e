/*
 * A named variable whose toString returns its name, so it prints as that name when debugging.
 */
package app.core;

/**
 * One unknown of the layout rows: the position of a single anchor.
 */
public final class SolverVariable {
    public final String name;

    public SolverVariable(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
