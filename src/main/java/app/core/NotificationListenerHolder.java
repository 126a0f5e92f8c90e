/*
 * Static slot for the running NotificationListener. It is volatile, so a value written on one
 * thread is seen by readers on other threads. getInstance returns null while the slot is unset.
 */
package app.core;

import dralalio.launcher.notification.NotificationListener;

/**
 * The running notification listener, from its creation to its destruction; null otherwise.
 */
public final class NotificationListenerHolder {
    public static volatile NotificationListener instance;

    private NotificationListenerHolder() {
    }

    public static NotificationListener getInstance() {
        return instance;
    }
}
