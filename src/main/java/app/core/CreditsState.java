/*
 * Immutable display state for the credits dialog; its four fields are set once in the constructor,
 * unchecked, and never change.
 */
package app.core;

/**
 * What the credits dialog shows: the dialog, the credits page and the app's package and version.
 */
public final class CreditsState {
    public final Object dialog;
    public final String creditsUrl;
    public final String packageName;
    public final String version;

    public CreditsState(Object dialog, String creditsUrl, String packageName, String version) {
        this.dialog = dialog;
        this.creditsUrl = creditsUrl;
        this.packageName = packageName;
        this.version = version;
    }
}
