/*
 * onCreate and onDestroy bracket the static slot, while the connect and disconnect callbacks set
 * and clear connection. A null connection therefore means the service is not connected now.
 */
package dralalio.launcher.notification;

import android.content.ComponentName;
import android.service.notification.NotificationListenerService;

import app.core.NotificationListenerHolder;

/**
 * The launcher's notification listener. It makes itself known through NotificationListenerHolder
 * while it lives, and holds its component as the connection while the system has it connected.
 */
public class NotificationListener extends NotificationListenerService {
    /**
     * Volatile, so a write from the callbacks is seen by readers on any thread without locking.
     */
    public volatile ComponentName connection;

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationListenerHolder.instance = this;
    }

    @Override
    public void onListenerConnected() {
        connection = new ComponentName(this, NotificationListener.class);
    }

    @Override
    public void onListenerDisconnected() {
        connection = null;
    }

    @Override
    public void onDestroy() {
        // Clears the slot only if it still holds this instance, so a newer listener that has
        // already registered is not wiped.
        if (NotificationListenerHolder.instance == this) {
            NotificationListenerHolder.instance = null;
        }
        super.onDestroy();
    }
}
