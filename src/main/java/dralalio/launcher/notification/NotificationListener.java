package dralalio.launcher.notification;

import android.content.ComponentName;
import android.service.notification.NotificationListenerService;

/**
 * The app's notification listener service. connection names the bound component while the system
 * has the listener connected, and is null otherwise.
 */
public class NotificationListener extends NotificationListenerService {
    public volatile ComponentName connection;

    @Override
    public void onListenerConnected() {
        connection = new ComponentName(this, NotificationListener.class);
    }

    @Override
    public void onListenerDisconnected() {
        connection = null;
    }
}
