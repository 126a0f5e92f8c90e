/*
 * One side of a widget as a solver anchor. Its variable is named from the owner's name and the
 * side index, for example "button.2". target and margin are set after construction.
 */
package app.core;

/**
 * One side of a widget (0 left, 1 right, 2 top, 3 bottom) with its variable, the anchor it is
 * connected to and the margin to that anchor.
 */
public final class ConnectionAnchor {
    public final Widget owner;
    public final SolverVariable variable;
    public ConnectionAnchor target;
    public int margin;

    public ConnectionAnchor(Widget owner, int side) {
        this.owner = owner;
        this.variable = new SolverVariable(owner.name + "." + side);
    }

    // The margin that takes effect: a gone widget keeps none.
    public int resolve() {
        // Visibility 8 is the gone state, so a gone owner contributes a margin of 0 whatever
        // margin is set.
        if (owner.visibility == 8) {
            return 0;
        }
        return margin;
    }
}
