/*
 * A static helper that appends an event name to a PreferenceContext's events collection and keeps
 * no state of its own.
 */
package app.core;

public final class SettingsEvent {
    private SettingsEvent() {
    }

    /**
     * Records that the named setting was used, against the preference it belongs to.
     */
    public static void startWork(PreferenceContext preferenceContext, String event) {
        preferenceContext.events.add(event);
    }
}
