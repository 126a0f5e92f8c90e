/*
 * Static one-line wrappers over Android, ICU, stream and locale APIs let callers reach these
 * platform types through one class. The executor-shutdown pair is the only code with logic: both
 * skip the common ForkJoinPool on API 24 and above. Both call shutdown, then block until the
 * executor terminates. Each wrapper passes its arguments straight to the platform call, so its
 * exceptions and return values are the platform's own.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.icu.text.DateFormat;
import android.icu.text.MeasureFormat;
import android.icu.util.MeasureUnit;
import android.icu.util.TimeUnit;
import android.icu.util.ULocale;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.function.Supplier;
import java.util.stream.Stream;

public abstract class PlatformCompat {
   public static Locale.Category getFormatCategory() {
      return Locale.Category.FORMAT;
   }

   public static Locale getDefaultFormatLocale() {
      return Locale.getDefault(Locale.Category.FORMAT);
   }

   public static int getLocaleCount(LocaleList list) {
      return list.size();
   }

   public static int getMinSdkVersion(ApplicationInfo info) {
      return info.minSdkVersion;
   }

   /**
    * Besides the flags given, Spliterators.spliterator for a Collection also reports SIZED and
    * SUBSIZED, using the collection's size.
    */
   public static Spliterator toSpliterator(FixedCollection collection) {
      // IMMUTABLE | NONNULL | ORDERED
      return Spliterators.spliterator(collection, 1296);
   }

   public static String getScript(ULocale locale) {
      return locale.getScript();
   }

   public static Stream toStream(Object[] array) {
      return Arrays.stream(array);
   }

   public static void forEachStreamCopy(Stream stream, ElementConsumer action) {
      stream.forEach(action);
   }

   public static void forEachStream(Stream stream, ElementConsumer action) {
      stream.forEach(action);
   }

   public static String formatDate(DateFormat format, Date date) {
      return format.format(date);
   }

   /**
    * A null value passes through as null. Any other non-MeasureFormat value throws
    * ClassCastException.
    */
   public static MeasureFormat castToMeasureFormat(Object value) {
      return (MeasureFormat)value;
   }

   public static MeasureFormat.FormatWidth getWideFormatWidth() {
      return MeasureFormat.FormatWidth.WIDE;
   }

   public static MeasureFormat.FormatWidth getNarrowFormatWidth() {
      return MeasureFormat.FormatWidth.NARROW;
   }

   public static MeasureFormat getWideMeasureFormat(Locale locale) {
      return MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.WIDE);
   }

   public static MeasureFormat getNarrowMeasureFormat(Locale locale) {
      return MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.NARROW);
   }

   /**
    * Missing script and region subtags are filled with their most likely values, so a bare
    * language locale such as en comes back as en_Latn_US.
    */
   public static ULocale addLikelySubtags(ULocale locale) {
      return ULocale.addLikelySubtags(locale);
   }

   public static ULocale toULocale(Locale locale) {
      return ULocale.forLocale(locale);
   }

   public static int getRestrictBackgroundStatus(ConnectivityManager manager) {
      return manager.getRestrictBackgroundStatus();
   }

   /**
    * On API 23 and below the common-pool check is skipped, so even the common pool is shut down
    * and waited on. The service is cast to Object to allow an identity comparison with the pool.
    */
   public static void shutdownIfNotCommon(DelegatingExecutorService service) {
      // the common pool is left alone on API 24+
      if (Build.VERSION.SDK_INT <= 23 || (Object) service != ForkJoinPool.commonPool()) {
         // Termination is read from the wrapped delegate, and shutdown goes through the wrapper
         // before waiting on that delegate.
         boolean terminated = service.delegate.isTerminated();
         if (!terminated) {
            service.shutdown();
            // This call checks isTerminated again and calls shutdown a second time. A repeated
            // shutdown has no further effect on an ExecutorService.
            awaitExecutorTermination(service.delegate);
         }
      }

   }

   public static void awaitExecutorTermination(ExecutorService service) {
      // the common pool is left alone on API 24+
      if (Build.VERSION.SDK_INT <= 23 || service != ForkJoinPool.commonPool()) {
         boolean terminated = service.isTerminated();
         if (!terminated) {
            service.shutdown();
            boolean interrupted = false;

            // The wait has no overall limit and loops until the executor terminates. The first
            // interrupt escalates to shutdownNow; later interrupts only keep the loop going.
            while(!terminated) {
               try {
                  // Waiting in one-day slices keeps each call bounded while the loop as a whole
                  // waits indefinitely.
                  terminated = service.awaitTermination(1L, java.util.concurrent.TimeUnit.DAYS);
               } catch (InterruptedException e) {
                  if (!interrupted) {
                     service.shutdownNow();
                     interrupted = true;
                  }
               }
            }

            if (interrupted) {
               // Catching InterruptedException cleared the thread's interrupt flag. Setting it
               // again lets the caller still see the interrupt.
               Thread.currentThread().interrupt();
            }
         }

      }
   }

   /**
    * ICU declares MeasureUnit.SECOND and MINUTE as TimeUnit, so these getters and the MeasureUnit
    * ones below return the same constants under two types.
    */
   public static TimeUnit getSecondTimeUnit() {
      return MeasureUnit.SECOND;
   }

   public static TimeUnit getMinuteTimeUnit() {
      return MeasureUnit.MINUTE;
   }

   public static MeasureUnit getSecondUnit() {
      return MeasureUnit.SECOND;
   }

   public static MeasureUnit getMinuteUnit() {
      return MeasureUnit.MINUTE;
   }

   /**
    * Code points with no assigned script come back as UNKNOWN, and an invalid code point throws
    * IllegalArgumentException.
    */
   public static Character.UnicodeScript getUnicodeScript(int codePoint) {
      return Character.UnicodeScript.of(codePoint);
   }

   public static Character.UnicodeScript getLatinScript() {
      return Character.UnicodeScript.LATIN;
   }

   /**
    * The listener is registered with the given Handler, whose thread receives the routing-change
    * callbacks.
    */
   public static void addRoutingListener(AudioTrack track, RoutingChangeListener listener, Handler handler) {
      track.addOnRoutingChangedListener(listener, handler);
   }

   public static void removeRoutingListener(AudioTrack track, AudioRouting.OnRoutingChangedListener listener) {
      track.removeOnRoutingChangedListener(listener);
   }

   /**
    * The result is null when the track is not currently routed to any device.
    */
   public static AudioDeviceInfo getRoutedDevice(AudioRouting routing) {
      return routing.getRoutedDevice();
   }

   public static Object getFromSupplier(Supplier supplier) {
      return supplier.get();
   }
}
