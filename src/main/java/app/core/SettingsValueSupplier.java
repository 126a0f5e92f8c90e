/*
 * Produces one of many unrelated objects, chosen by an integer fixed at construction. The options
 * are serializers for theme enums and fonts, and list serializers for usage-report, wallpaper and
 * weather records. Other indexes give a notification-listener connection flag, a disk cache, a
 * web-URL pattern, or a reflectively opened field. Most cases build a fresh object on every get
 * call.
 */
package app.core;

import android.util.Patterns;

import dralalio.launcher.backend.analytics.usage.model.UsageReport;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.themes.ThemeFont;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;

public final class SettingsValueSupplier  implements ValueProvider {
  /**
   * Indexes 0 to 19 pick a case; any other value, including negatives, reaches the reflection
   * branch.
   */
  public final int index;

  public SettingsValueSupplier(final int index) {
    this.index = index;
  }

  @Override
  public final Object get() {
    // The index selects which value this instance produces.
    switch (this.index) {
    case 0:
      return new NamedSerializer("default", ThemeFont.Default.INSTANCE, new Annotation[0]);
    case 1:
      return new NamedSerializer("neo", ThemeFont.Pro.INSTANCE, new Annotation[0]);
    case 2:
      return new NamedSerializer("dralalio.launcher.theming.HideFavoritesLabelsOverride", HideFavoritesLabelsOverride.values());
    case 3:
      // Names and annotations run in parallel with values(), one entry per constant in order: two
      // for TextThemeMode here, three for the shape override below.
      return EnumSerializers.createAnnotatedEnumSerializer("dralalio.launcher.theming.TextThemeMode", TextThemeMode.values(), new String[]{"light", "dark"}, new Annotation[][]{null, null});
    case 4:
      return EnumSerializers.createAnnotatedEnumSerializer("dralalio.launcher.icon.icon_pack.nld_icon_pack.AdaptiveAnyconsShapeOverride", AdaptiveAnyconsShapeOverride.values(), new String[]{"circle", "squircle", "rounded_square"}, new Annotation[][]{null, null, null});
    case 5:
      final NotificationListener listener = NotificationListenerHolder.getInstance();
      // Re-evaluated on each call: true only when a listener instance exists and its connection
      // field is non-null.
      return listener != null && listener.connection != null;
    case 6:
      return Boolean.TRUE;
    case 7:
      return new IndexedSerializer(1);
    case 8:
      return new ArrayListSerializer(UsageReport.FeedEntry.$serializer.INSTANCE);
    case 9:
      return new ArrayListSerializer(UsageReport.Launch.$serializer.INSTANCE);
    case 10:
      return new ArrayListSerializer(UsageReport.Notification.$serializer.INSTANCE);
    case 11:
      return new ArrayListSerializer(UsageReport.Activity.$serializer.INSTANCE);
    case 12:
      return new ArrayListSerializer(UsageReport.SurveyResponse.$serializer.INSTANCE);
    case 13:
      final DiskCacheBuilder builder = new DiskCacheBuilder();
      // The cache sits in a coil3_disk_cache subdirectory of the base storage path; build runs on
      // every call, so each call yields a new cache object.
      builder.directory = StoragePaths.baseDirectory.resolve("coil3_disk_cache");
      return builder.build();
    case 14:
      return new RegexPattern(Patterns.WEB_URL);
    case 15:
      return new ArrayListSerializer(new IndexedSerializer(3));
    case 16:
      return new ArrayListSerializer(WallpaperInfo.$serializer.INSTANCE);
    case 17:
      return new ArrayListSerializer(MinutelyWeatherDataPoint.$serializer.INSTANCE);
    case 18:
      return new ArrayListSerializer(HourlyWeatherDataPoint.$serializer.INSTANCE);
    case 19:
      return new ArrayListSerializer(DailyWeatherDataPoint.$serializer.INSTANCE);
    default:
      try {
        // Returns LoopingLayoutManager's extraLayoutSpace field with access checks turned off, so
        // callers can read or write it reflectively.
        final AccessibleObject declaredField = LoopingLayoutManager.class.getDeclaredField("extraLayoutSpace");
        declaredField.setAccessible(true);
        return declaredField;
      } catch (final NoSuchFieldException e) {
        // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
        throw sneakyThrow(e);
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original NoSuchFieldException propagates
    // unchanged while no checked exception is declared.
    throw (T) thrown;
  }
}
