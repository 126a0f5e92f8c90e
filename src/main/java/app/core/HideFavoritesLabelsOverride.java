/*
 * DEFAULT leaves the choice to the theme, while SHOW and HIDE override it.
 */
package app.core;

/**
 * Whether the favourites' labels follow the theme, are always shown or always hidden.
 */
public enum HideFavoritesLabelsOverride {
    DEFAULT,
    SHOW,
    HIDE
}
