/*
 * Wraps Android platform calls from newer API levels in static one-line methods, so callers reach
 * notification builders and channels, menu items, location accuracy, remote actions, scroll
 * factors and receiver registration through this class. Each method passes its arguments on
 * unchanged and returns the platform's result. None keeps state, so calls can come in any order.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.location.Location;
import android.os.Handler;
import android.view.MenuItem;
import android.view.ViewConfiguration;

/**
 * Declared abstract with only static members, so it acts as a holder and is never instantiated
 * directly.
 */
public abstract class ApiHelper {
    public static void clearShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    public static void clearSettingsText(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    public static void setNoTimeout(Notification.Builder builder) {
        builder.setTimeoutAfter(0L);
    }

    public static void setBadgeIconNone(Notification.Builder builder) {
        // BADGE_ICON_NONE asks the launcher to show no icon in the badge for this notification.
        builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        // The bitmap becomes an adaptive icon, so the launcher may mask and crop its outer edges,
        // and content near the border can be cut off.
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static void setGroupAlertBehavior(Notification.Builder builder,
                                             int behavior) {
        // behavior is one of the Notification.GROUP_ALERT_* constants, which chooses whether the
        // summary, the children or every notification in a group makes sound and vibration.
        builder.setGroupAlertBehavior(behavior);
    }

    public static Notification.Builder createBuilder(Context context,
                                                     String channelId) {
        // The channel id has to name a channel registered through createNotificationChannel before
        // the notification is posted.
        return new Notification.Builder(context, channelId);
    }

    public static void createNotificationChannel(NotificationManager nm,
                                                 NotificationChannel channel) {
        nm.createNotificationChannel(channel);
    }

    public static NotificationChannel getNotificationChannel(NotificationManager nm,
                                                             String channelId) {
        // Returns null when no channel with this id has been created, so callers can check before
        // creating one.
        return nm.getNotificationChannel(channelId);
    }

    public static Drawable toAdaptiveDrawable(BitmapDrawable drawable) {
        // The null background leaves the bitmap drawable as the adaptive icon's only layer, its
        // foreground.
        return new AdaptiveIconDrawable(null, drawable);
    }

    public static void setAlphabeticShortcut(MenuItem item, char alphaChar,
                                             int alphaModifiers) {
        // alphaModifiers is a mask of KeyEvent META_*_ON flags that must be held together with the
        // character.
        item.setAlphabeticShortcut(alphaChar, alphaModifiers);
    }

    public static void startForegroundServiceCompat(Context context,
                                                    Intent service) {

        // A service started this way has to call startForeground promptly, or the system stops the
        // app.
        context.startForegroundService(service);
    }

    public static void setTooltipText(MenuItem item, CharSequence tooltipText) {
        item.setTooltipText(tooltipText);
    }

    /**
     * Each accuracy getter here is meaningful only when its matching has...Accuracy method returns
     * true.
     */
    public static float getVerticalAccuracy(Location location) {
        return location.getVerticalAccuracyMeters();
    }

    public static float getSpeedAccuracy(Location location) {
        return location.getSpeedAccuracyMetersPerSecond();
    }

    public static float getBearingAccuracy(Location location) {
        return location.getBearingAccuracyDegrees();
    }

    public static boolean hasVerticalAccuracy(Location location) {
        return location.hasVerticalAccuracy();
    }

    public static boolean hasSpeedAccuracy(Location location) {
        return location.hasSpeedAccuracy();
    }

    public static void setContentDescription(MenuItem item,
                                             CharSequence contentDescription) {
        item.setContentDescription(contentDescription);
    }

    public static boolean hasBearingAccuracy(Location location) {
        return location.hasBearingAccuracy();
    }

    public static void setIconTintMode(MenuItem item,
                                       PorterDuff.Mode iconTintMode) {
        item.setIconTintMode(iconTintMode);
    }

    public static void setIconTintList(MenuItem item,
                                       ColorStateList iconTintList) {
        item.setIconTintList(iconTintList);
    }

    public static void setNumericShortcut(MenuItem item, char numericChar,
                                          int numericModifiers) {
        item.setNumericShortcut(numericChar, numericModifiers);
    }

    public static CharSequence getDescription(RemoteAction remoteAction) {
        return remoteAction.getContentDescription();
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        // Gives the pixels to scroll per unit of a generic-motion scroll axis value, already
        // scaled for display density.
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static Intent registerDefaultReceiver(Context context,
                                                 BroadcastReceiver receiver,
                                                 IntentFilter filter,
                                                 Handler scheduler) {
        // A null permission lets any sender's broadcast through. The Handler picks the thread that
        // runs onReceive, or the main thread when it is null, and flags 0 adds no export flag.
        // Returns the current sticky broadcast matching the filter, or null.
        return context.registerReceiver(receiver, filter, null, scheduler, 0);
    }

    public static Intent registerExportedReceiver(Context context,
                                                  BroadcastReceiver receiver,
                                                  IntentFilter filter,
                                                  Handler scheduler) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver; otherwise this
        // matches registerDefaultReceiver.
        return context.registerReceiver(receiver, filter, null, scheduler,
                Context.RECEIVER_EXPORTED);
    }

    public static PendingIntent getActionIntent(RemoteAction remoteAction) {
        return remoteAction.getActionIntent();
    }

    public static CharSequence getTitle(RemoteAction remoteAction) {
        return remoteAction.getTitle();
    }

    public static Icon getIcon(RemoteAction remoteAction) {
        return remoteAction.getIcon();
    }

    public static boolean isEnabled(RemoteAction remoteAction) {
        return remoteAction.isEnabled();
    }
}
