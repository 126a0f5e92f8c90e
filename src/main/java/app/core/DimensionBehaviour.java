package app.core;

/**
 * How a widget's size is set along one orientation.
 */
public enum DimensionBehaviour {
    // A size given by the widget itself; the default.
    FIXED,
    // The container's size follows its content.
    WRAP_CONTENT,
    // The size comes from the constraints (and the chain's weights).
    MATCH_CONSTRAINT
}
