/*
 * Gathers thin static wrappers over Android notification and StrictMode APIs and over java.time
 * calls. Each wrapper passes its arguments to one platform method and returns that method's result
 * unchanged. The class holds no state.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.StrictMode;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class PlatformUtils {
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null when no channel with that id exists; getNotificationChannel requires API
        // level 26.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static DateTimeFormatter withLocale(DateTimeFormatter dateTimeFormatter, Locale locale) {
        return dateTimeFormatter.withLocale(locale);
    }

    public static String formatDateTime(ZonedDateTime zonedDateTime, DateTimeFormatter dateTimeFormatter) {
        return zonedDateTime.format(dateTimeFormatter);
    }

    public static int getDayOrdinal(DayOfWeek dayOfWeek) {
        // The ordinal counts from zero starting at MONDAY, so MONDAY gives 0 and SUNDAY gives 6,
        // unlike the ISO value from getValue.
        return dayOfWeek.ordinal();
    }

    public static void enableContentUriCheck(StrictMode.VmPolicy.Builder builder) {
        // This only turns on detection in the builder; it has no effect until the policy is built
        // and installed.
        builder.detectContentUriWithoutPermission();
    }

    public static long durationToMillis(Duration duration) {
        // Sub-millisecond parts are truncated, so 1.9 ms gives 1. A result too large for a long
        // throws ArithmeticException.
        return duration.toMillis();
    }

    public static long instantToMillis(Instant instant) {
        // Gives milliseconds since the epoch, truncated; a result too large for a long throws
        // ArithmeticException.
        return instant.toEpochMilli();
    }

    public static Duration parseDuration(String text) {
        // Expects ISO-8601 duration text, for example PT1H30M for 90 minutes; other text throws
        // DateTimeParseException.
        return Duration.parse(text);
    }

    public static ZonedDateTime atZoneOf(Instant instant, ZoneId zoneId) {
        return instant.atZone(zoneId);
    }

    public static Duration castToDuration(Object obj) {
        // The cast is unchecked: any non-Duration throws ClassCastException, while null passes
        // through.
        return (Duration) obj;
    }

    public static Duration addHours(Duration duration, long hours) {
        return duration.plusHours(hours);
    }

    public static void enableUnbufferedIoCheck(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static DayOfWeek toDayOfWeek(Enum value) {
        // Same unchecked cast: an enum of another type throws ClassCastException.
        return (DayOfWeek) value;
    }

    public static DateTimeFormatter isoLocalDateTimeFormatter() {
        return DateTimeFormatter.ISO_LOCAL_DATE_TIME;
    }

    public static Duration addMinutes(Duration duration, long minutes) {
        return duration.plusMinutes(minutes);
    }

    public static ZoneId systemZone() {
        // Reads the JVM default zone on each call, so it reflects later changes to that default.
        return ZoneId.systemDefault();
    }

    public static Duration addNanos(Duration duration, long nanos) {
        return duration.plusNanos(nanos);
    }

    public static int compareInstants(Instant instant, Instant other) {
        // Returns a negative, zero or positive value when instant is before, equal to or after
        // other.
        return instant.compareTo(other);
    }
}
