/*
 * Static pass-through helpers that forward single calls to java.time, notification-channel,
 * launcher-shortcut and canvas APIs, holding no state. The time helpers chain together:
 * formatterForPattern builds a formatter, and parse yields a TemporalAccessor. queryTemporal with
 * localDateQuery or zoneQuery then returns an untyped Object, and the is checks guard the as casts
 * that recover a LocalDate, LocalTime or ZoneId. Both fallback-channel methods use the same
 * channel id literal, so the lookup finds the channel the factory built.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.IntentSender;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.UserHandle;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQueries;
import java.time.temporal.TemporalQuery;
import java.util.List;

public abstract class AndroidTimeCompat {
  public static NotificationChannel createFallbackChannel(final String s) {
    // Builds the channel without registering it; getFallbackChannel sees it only after the caller
    // passes it to NotificationManager.createNotificationChannel.
    return new NotificationChannel("fcm_fallback_notification_channel", s, 3);
  }
  
  public static ZonedDateTime zonedDateTimeOf(final LocalDate localDate, final LocalTime localTime, final ZoneId zoneId) {
    return ZonedDateTime.of(localDate, localTime, zoneId);
  }
  
  public static IntentSender shortcutConfigIntent(final LauncherApps launcherApps, final LauncherActivityInfo launcherActivityInfo) {
    return launcherApps.getShortcutConfigActivityIntent(launcherActivityInfo);
  }
  
  public static ZoneOffset utcOffset() {
    return ZoneOffset.UTC;
  }
  
  /**
   * Standard TemporalQueries return null when the accessor lacks the requested information, so the
   * result may be null, for example zoneQuery on text parsed with a date-only pattern.
   */
  public static Object queryTemporal(final TemporalAccessor temporalAccessor, final TemporalQuery temporalQuery) {
    return temporalAccessor.query(temporalQuery);
  }
  
  public static DateTimeFormatter formatterForPattern(final String s) {
    return DateTimeFormatter.ofPattern(s);
  }
  
  /**
   * Throws ClassCastException for any other type, so callers check isLocalDate first; a null
   * argument casts to null.
   */
  public static LocalDate asLocalDate(final Object o) {
    return (LocalDate)o;
  }
  
  public static LocalTime asLocalTime(final Object o) {
    return (LocalTime)o;
  }
  
  public static TemporalQuery localDateQuery() {
    return TemporalQueries.localDate();
  }
  
  public static LocalTime extractLocalTime(final LocalDateTime localDateTime) {
    return localDateTime.toLocalTime();
  }
  
  public static List getShortcutConfigActivities(final LauncherApps launcherApps, final String s, final UserHandle userHandle) {
    return launcherApps.getShortcutConfigActivityList(s, userHandle);
  }
  
  public static boolean isZonedDateTime(final Object o) {
    return o instanceof ZonedDateTime;
  }
  
  /**
   * Throws DateTimeParseException when the text does not match the formatter's pattern.
   */
  public static TemporalAccessor parse(final String s, final DateTimeFormatter dateTimeFormatter) {
    return dateTimeFormatter.parse(s);
  }
  
  public static ZonedDateTime zonedDateTimeOfInstant(final Instant instant) {
    // Always uses UTC rather than the device zone, so Instant.EPOCH becomes 1970-01-01T00:00Z.
    return ZonedDateTime.ofInstant(instant, ZoneOffset.UTC);
  }
  
  public static void clipOutRect(final Canvas canvas, final RectF rectF) {
    canvas.clipOutRect(rectF);
  }
  
  public static ZoneId asZoneId(final Object o) {
    return (ZoneId)o;
  }
  
  public static TemporalQuery zoneQuery() {
    return TemporalQueries.zone();
  }
  
  public static boolean isInstant(final Object o) {
    return o instanceof Instant;
  }
  
  /**
   * Throws DateTimeException when the accessor carries no instant, for example a result parsed
   * from a date-only pattern.
   */
  public static Instant instantFrom(final TemporalAccessor temporalAccessor) {
    return Instant.from(temporalAccessor);
  }
  
  public static NotificationChannel getFallbackChannel(final NotificationManager notificationManager) {
    // Returns null until a channel with this id has been created.
    return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
  }

  public static NotificationChannel getNotificationChannel(final NotificationManager notificationManager, final String s) {
    return notificationManager.getNotificationChannel(s);
  }

  public static boolean isLocalDate(final Object o) {
    return o instanceof LocalDate;
  }
}
