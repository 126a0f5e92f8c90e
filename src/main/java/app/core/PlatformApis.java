/*
 * Static wrappers around newer Android and java.time calls, so that callers reach them through one
 * class. They form four groups: getters on a TextClassification, creating and muting a
 * notification channel, registering broadcast receivers with flags, and building offset
 * formatters. The class holds no state. Most methods pass their arguments straight to the platform
 * and return its result unchanged.
 */
package app.core;

import android.animation.AnimatorSet;
import android.app.NotificationChannel;
import android.app.RemoteAction;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.view.textclassifier.TextClassification;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.TemporalAccessor;
import java.util.List;

public abstract class PlatformApis {
    public static List getInstalledWidgetProviders(AppWidgetManager appWidgetManager, String packageName, UserHandle userHandle) {
        return appWidgetManager.getInstalledProvidersForPackage(packageName, userHandle);
    }

    public static Intent getActionIntent(TextClassification textClassification) {
        return textClassification.getIntent();
    }

    public static void seekAnimation(AnimatorSet animatorSet, long value) {
        animatorSet.setCurrentPlayTime(value);
    }

    public static NotificationChannel createUsageChannel(String string) {
        // The channel id is fixed, so every call describes the same channel, and only the
        // user-visible name comes from the caller. 4 is passed as the importance level.
        return new NotificationChannel("usage-breaker", string, 4);
    }

    public static RemoteAction toRemoteAction(Object object) {
        // This is an unchecked cast, so an object that is not a RemoteAction throws
        // ClassCastException here rather than later.
        return (RemoteAction) object;
    }

    public static DateTimeFormatterBuilder newFormatterBuilder() {
        return new DateTimeFormatterBuilder();
    }

    public static String getClassifiedText(TextClassification textClassification) {
        return textClassification.getText();
    }

    public static void touchUtcOffset() {
        ZoneOffset zoneOffset = ZoneOffset.UTC;
    }

    public static DateTimeFormatterBuilder appendLongOffset(DateTimeFormatterBuilder dateTimeFormatterBuilder) {
        // In the pattern, minutes and seconds appear only when they are non-zero, with no colons,
        // and a zero offset prints as "Z". For example, +05:30 gives "+0530", +02:00 gives "+02"
        // and UTC gives "Z".
        return dateTimeFormatterBuilder.appendOffset("+HHmmss", "Z");
    }

    public static ZoneOffset offsetFrom(TemporalAccessor temporalAccessor) {
        return ZoneOffset.from(temporalAccessor);
    }

    public static void registerBillingReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int n) {
        // Only senders holding the named billing broadcast permission can deliver to this
        // receiver. The null scheduler runs onReceive on the main thread, and n carries the
        // registration flags.
        context.registerReceiver(broadcastReceiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, n);
    }

    public static Drawable getClassifiedIcon(TextClassification textClassification) {
        return textClassification.getIcon();
    }

    public static void setChannelDescription(NotificationChannel notificationChannel, String string) {
        notificationChannel.setDescription(string);
    }

    public static void disableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(false);
    }

    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    public static DateTimeFormatterBuilder makeCaseInsensitive(DateTimeFormatterBuilder dateTimeFormatterBuilder) {
        return dateTimeFormatterBuilder.parseCaseInsensitive();
    }

    public static void registerReceiverFlags(Context context, RuntimeReceiver runtimeReceiver, IntentFilter intentFilter, int n) {
        // Unlike the billing variant, this registers with no sender permission and passes only the
        // flags.
        context.registerReceiver(runtimeReceiver, intentFilter, n);
    }

    public static DateTimeFormatterBuilder appendIsoOffset(DateTimeFormatterBuilder dateTimeFormatterBuilder) {
        // Hours and minutes are always printed, so +05:30 gives "+0530", -08:00 gives "-0800" and
        // a zero offset gives "+0000" rather than "Z".
        return dateTimeFormatterBuilder.appendOffset("+HHMM", "+0000");
    }

    public static int offsetHash(ZoneOffset zoneOffset) {
        return zoneOffset.hashCode();
    }

    public static CharSequence getClassifiedLabel(TextClassification textClassification) {
        return textClassification.getLabel();
    }

    public static void silenceChannel(NotificationChannel notificationChannel) {
        // Passing null for both the sound and its attributes makes the channel play no sound.
        notificationChannel.setSound(null, null);
    }
}
