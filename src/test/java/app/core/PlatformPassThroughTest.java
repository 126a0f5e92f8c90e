/*
 * Checks thin wrappers over Android and java.time APIs against Robolectric's framework. Each test
 * calls a wrapper and then reads the effect back through the plain platform API, a shadow or
 * reflection, so a wrapper that passes the wrong id, flag or key shows up as a mismatch. The areas
 * covered are notification channels and builders, launcher shortcut queries, job flags, the
 * notification delegate, the audio capture policy, the home role, performance points, offset and
 * date formatting, duration parsing, and typed lookups of Bundle and Intent extras.
 */
package app.core;

import static org.junit.Assert.*;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.media.AudioAttributes;
import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint;
import android.os.Bundle;
import android.os.UserHandle;
import org.robolectric.RuntimeEnvironment;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlatformPassThroughTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = context.getSystemService(NotificationManager.class);

    @Test
    public void notificationChannelsAreCreatedAndReadBackById() {
        // The lookup returns null while no channel exists under the id that createFallbackChannel
        // uses; after creation it finds that channel at default importance.
        assertNull(AndroidTimeCompat.getFallbackChannel(nm));
        nm.createNotificationChannel(AndroidTimeCompat.createFallbackChannel("Fallback"));
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, AndroidTimeCompat.getFallbackChannel(nm).getImportance());
        ApiHelper.createNotificationChannel(nm, PlatformApis.createUsageChannel("Usage"));
        // The usage channel is read back by the id "usage-breaker" and keeps high importance.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, ApiHelper.getNotificationChannel(nm, "usage-breaker").getImportance());
        // getAvailabilityChannel looks up a fixed channel id, so a channel created directly under
        // that id is the one it returns.
        assertNull(PlatformUtils.getAvailabilityChannel(nm));
        nm.createNotificationChannel(new NotificationChannel("com.google.android.gms.availability", "A", 2));
        assertEquals("A", PlatformUtils.getAvailabilityChannel(nm).getName());
    }

    @Test
    public void shortcutQueryCarriesPackageIdsAndAllKinds() {
        LauncherApps.ShortcutQuery query = LauncherShortcutApi.newShortcutQuery();
        LauncherShortcutApi.setPackage(query, "a.b");
        LauncherShortcutApi.setShortcutIds(query, List.of("s1"));
        LauncherShortcutApi.setActivity(query, new ComponentName("a.b", "a.b.Main"));
        LauncherShortcutApi.clearActivity(query);
        LauncherShortcutApi.setAllQueryFlags(query);
        // ShortcutQuery has no getters, so the fields set by the wrappers are read by reflection.
        assertEquals("a.b", ReflectionHelpers.getField(query, "mPackage"));
        assertEquals(List.of("s1"), ReflectionHelpers.getField(query, "mShortcutIds"));
        // clearActivity resets the activity set just before it, and setAllQueryFlags stores the
        // combined value 11.
        assertNull(ReflectionHelpers.getField(query, "mActivity"));
        assertEquals(11, (int) ReflectionHelpers.getField(query, "mQueryFlags"));
    }

    @Test
    public void notificationBuilderAndJobFlags() {
        Notification.Builder builder = ApiHelper.createBuilder(context, "usage-breaker");
        ApiHelper.setBadgeIconNone(builder);
        ApiHelper.setNoTimeout(builder);
        Notification n = builder.build();
        assertEquals(Notification.BADGE_ICON_NONE, n.getBadgeIconType());
        // setNoTimeout leaves the timeout at 0, and the builder keeps the channel id it was
        // created with.
        assertEquals(0L, n.getTimeoutAfter());
        assertEquals("usage-breaker", n.getChannelId());
        // The job's component class need not exist, because the test only builds the JobInfo and
        // never schedules it.
        JobInfo.Builder job = new JobInfo.Builder(1, new ComponentName(context, "a.Job"));
        PlatformApiHelper.setImportantWhileForeground(job);
        assertTrue(job.build().isImportantWhileForeground());
    }

    @Test
    public void notificationDelegateAndCapturePolicy() {
        PlatformViewApi.setNotificationDelegateGms(nm);
        // The delegate is the fixed package string the wrapper passes; clearing it leaves no
        // delegate.
        assertEquals("com.google.android.gms", nm.getNotificationDelegate());
        PlatformViewApi.clearNotificationDelegate(nm);
        assertNull(nm.getNotificationDelegate());
        AudioAttributes.Builder audio = new AudioAttributes.Builder();
        PlatformApi29.setAllowedCapturePolicy(audio);
        assertEquals(AudioAttributes.ALLOW_CAPTURE_BY_ALL, audio.build().getAllowedCapturePolicy());
    }

    @Test
    public void homeRoleCallsAndDefaultPerformancePoint() {
        RoleManager roles = PlatformHelper.toRoleManager(context.getSystemService(Context.ROLE_SERVICE));
        // Robolectric's RoleManager reports the home role as unavailable until the shadow adds it,
        // and as held only after addHeldRole.
        assertFalse(PlatformHelper.isHomeRoleAvailable(roles));
        Shadows.shadowOf(roles).addAvailableRole(RoleManager.ROLE_HOME);
        Shadows.shadowOf(roles).addHeldRole(RoleManager.ROLE_HOME);
        assertTrue(PlatformHelper.isHomeRoleAvailable(roles));
        assertTrue(PlatformHelper.isHomeRoleHeld(roles));
        PerformancePoint point = PlatformHelper.createDefaultPerformancePoint();
        // The default performance point covers 1280x720 at 60 but not 1920x1080 at 60.
        assertTrue(PlatformHelper.covers(point, PlatformHelper.createPerformancePoint(1280, 720, 60)));
        assertFalse(PlatformHelper.covers(point, PlatformHelper.createPerformancePoint(1920, 1080, 60)));
    }

    @Test
    public void offsetFormatsAndIntRange() {
        // The local time is 03:04 at offset +05:30.
        ZonedDateTime india = ZonedDateTime.of(2024, 1, 2, 3, 4, 0, 0, ZoneOffset.ofHoursMinutes(5, 30));
        DateTimeFormatter iso = PlatformApis.appendIsoOffset(PlatformApis.newFormatterBuilder()).toFormatter();
        DateTimeFormatter lng = PlatformApis.appendLongOffset(PlatformApis.newFormatterBuilder()).toFormatter();
        assertEquals("+0530", PlatformUtils.formatDateTime(india, iso));
        // This ISO offset pattern prints a zero offset as +0000, not as Z.
        assertEquals("+0000", PlatformUtils.formatDateTime(india.withZoneSameInstant(ZoneOffset.UTC), iso));
        // withZoneSameLocal keeps 03:04 and changes only the offset; the long-offset pattern
        // prints +01 for a whole hour and Z for zero.
        assertEquals("+01", PlatformUtils.formatDateTime(india.withZoneSameLocal(ZoneOffset.ofHours(1)), lng));
        assertEquals("Z", PlatformUtils.formatDateTime(india.withZoneSameLocal(ZoneOffset.UTC), lng));
        // intRange(n) starts at 1 and excludes n, so 4 gives 1, 2, 3 and 1 gives nothing.
        assertArrayEquals(new int[] {1, 2, 3}, PlatformApi.intRange(4).toArray());
        assertEquals(0, PlatformApi.intRange(1).count());
    }

    @Test
    public void datesParseAndFormat() {
        DateTimeFormatter format = AndroidTimeCompat.formatterForPattern("yyyy-MM-dd HH:mm");
        // The pattern parses both date and time, and the local-date query then pulls out just the
        // date.
        Object date = AndroidTimeCompat.queryTemporal(AndroidTimeCompat.parse("2024-03-05 07:08", format), AndroidTimeCompat.localDateQuery());
        assertTrue(AndroidTimeCompat.isLocalDate(date));
        // 3600 seconds after the epoch formats as 01:00, which shows the zoned time is in UTC.
        ZonedDateTime utc = AndroidTimeCompat.zonedDateTimeOfInstant(Instant.ofEpochSecond(3600));
        assertEquals("1970-01-01T01:00:00", PlatformUtils.formatDateTime(utc, PlatformUtils.isoLocalDateTimeFormatter()));
        // The ordinal follows DayOfWeek, which counts MONDAY as 0, so SUNDAY is 6.
        assertEquals(6, PlatformUtils.getDayOrdinal(DayOfWeek.SUNDAY));
        // PT1H30M parses to one hour and thirty minutes, which is 90 minutes.
        assertEquals(Duration.ofMinutes(90), PlatformUtils.parseDuration("PT1H30M"));
    }

    @Test
    public void bundleAndIntentLookupsByKey() {
        Bundle bundle = new Bundle();
        ComponentName component = new ComponentName("a.b", "a.b.C");
        bundle.putParcelable("android.intent.extra.COMPONENT_NAME", component);
        bundle.putParcelable("android.intent.extra.USER", UserHandle.of(0));
        bundle.putParcelable("sender_person", component);
        assertEquals(component, CompatUtils.getComponentName(bundle));
        assertEquals(UserHandle.of(0), CompatUtils.getUser(bundle));
        assertEquals(component, CompatUtils.getSenderPerson(bundle, ComponentName.class));
        // A typed lookup returns null when the stored value is of another class, instead of
        // throwing.
        assertNull(CompatUtils.getSenderPerson(bundle, UserHandle.class));
        // A key that was never put yields null.
        assertNull(CompatUtils.getLargeIcon(bundle));
        Intent intent = new Intent().putExtra("android.content.pm.extra.PIN_ITEM_REQUEST", component);
        assertEquals(component, CompatUtils.getPinItemRequest(intent, ComponentName.class));
    }
}
