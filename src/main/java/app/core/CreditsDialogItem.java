/*
 * Immutable request value; the constructor sets all four fields once without checking them, so any
 * of them may be null.
 */
package app.core;

/**
 * A request to show the credits dialog with the credits page and the app's package and version.
 */
public final class CreditsDialogItem {
    public final Object dialog;
    public final String url;
    public final String packageName;
    public final String version;

    public CreditsDialogItem(Object dialog, String url, String packageName, String version) {
        this.dialog = dialog;
        this.url = url;
        this.packageName = packageName;
        this.version = version;
    }
}
