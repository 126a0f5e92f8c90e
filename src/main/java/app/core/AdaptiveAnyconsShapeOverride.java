/*
 * Lists the three shapes an icon shape override can force.
 */
package app.core;

public enum AdaptiveAnyconsShapeOverride {
    CIRCLE,
    SQUIRCLE,
    ROUNDED_SQUARE
}
