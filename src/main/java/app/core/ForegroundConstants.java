package app.core;

/**
 * Constants of the foreground work service.
 */
public final class ForegroundConstants {
    public static final int stopNotificationId = 0;
}
