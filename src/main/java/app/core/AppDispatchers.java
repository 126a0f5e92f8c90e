/*
 * Holds the app's shared dispatchers as static fields; it cannot be instantiated.
 */
package app.core;

/** The app's dispatchers. */
public final class AppDispatchers {
    /** Background work. */
    public static final TaskDispatcher Default = new TaskDispatcher();

    private AppDispatchers() {
    }
}
