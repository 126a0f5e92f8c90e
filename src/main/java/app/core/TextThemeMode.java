/*
 * Names the two theme modes that text can be shown in.
 */
package app.core;

public enum TextThemeMode {
    LIGHT,
    DARK
}
