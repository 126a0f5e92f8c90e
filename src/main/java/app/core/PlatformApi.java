/*
 * Thin static helpers that forward each call unchanged to one Android or java.util.stream method
 * and return its result, covering job content triggers, locale lists, notification ranking and
 * rebinding, wallpaper, network callbacks and display HDR capabilities. No state is kept, so the
 * calls are independent of one another. The stream helpers chain: intRange feeds mapIntToObj,
 * whose result ends in toObjectArray or forEachElement, and each stream can be consumed only once.
 */
package app.core;

import android.app.WallpaperManager;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.LocaleList;
import android.service.notification.NotificationListenerService;
import android.text.TextPaint;
import android.view.Display;

import dralalio.launcher.notification.NotificationListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public abstract class PlatformApi {
	public static void setContentUpdateDelay(JobInfo.Builder info, long delay) {
		info.setTriggerContentUpdateDelay(delay);
	}

	public static LocaleList getTextLocales(TextPaint paint) {
		return paint.getTextLocales();
	}

	/**
	 * Passes null as the visible crop hint and true for allowBackup, so the whole image is
	 * applied. The which flags pick the system and/or lock screen, and the returned int is the id
	 * that setStream reports.
	 */
	public static int setWallpaperStream(WallpaperManager manager, InputStream stream, int which) throws IOException {
		return manager.setStream(stream, null, true, which);
	}

	public static void requestListenerRebind(ComponentName component) {
		NotificationListenerService.requestRebind(component);
	}

	public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
		return new JobInfo.TriggerContentUri(uri, flags);
	}

	public static String localeListToString(LocaleList list) {
		return list.toString();
	}

	/**
	 * IntMapper is accepted by mapToObj, so it must be an IntFunction. The result is a raw Stream,
	 * so element types go unchecked downstream.
	 */
	public static Stream mapIntToObj(IntStream stream, IntMapper mapper) {
		return stream.mapToObj(mapper);
	}

	public static CharSequence getImportanceExplanation(NotificationListenerService.Ranking ranking) {
		return ranking.getImportanceExplanation();
	}

	public static Locale getLocale(LocaleList list, int index) {
		return list.get(index);
	}

	public static void addTriggerContentUri(JobInfo.Builder info, JobInfo.TriggerContentUri uri) {
		info.addTriggerContentUri(uri);
	}

	/**
	 * toArray is a terminal operation, so the stream cannot be reused after this call.
	 */
	public static Object[] toObjectArray(Stream stream) {
		return stream.toArray();
	}

	/**
	 * Starts at 1 rather than 0, so intRange(4) yields 1, 2, 3, and an endExclusive of 1 or less
	 * yields an empty stream.
	 */
	public static IntStream intRange(int endExclusive) {
		return IntStream.range(1, endExclusive);
	}

	public static void unbindNotificationListener(NotificationListener listener) {
		listener.requestUnbind();
	}

	/**
	 * An unchecked cast: any non-LocaleList object throws ClassCastException, while null passes
	 * through as null.
	 */
	public static LocaleList asLocaleList(Object obj) {
		return (LocaleList)obj;
	}

	/**
	 * Makes the same platform call as registerDefaultCallback below, but is typed to
	 * DefaultNetworkCallback, which therefore extends ConnectivityManager.NetworkCallback.
	 */
	public static void registerDefaultNetworkCallbackWrapper(ConnectivityManager cm, DefaultNetworkCallback cb) {
		cm.registerDefaultNetworkCallback(cb);
	}

	public static int[] getSupportedHdrTypes(Display.HdrCapabilities hdr) {
		return hdr.getSupportedHdrTypes();
	}

	public static void registerDefaultCallback(ConnectivityManager cm, ConnectivityManager.NetworkCallback cb) {
		cm.registerDefaultNetworkCallback(cb);
	}

	public static void empty() {}

	/**
	 * Terminal, like toObjectArray; ElementConsumer must be a Consumer for forEach to accept it.
	 */
	public static void forEachElement(Stream stream, ElementConsumer consumer) {
		stream.forEach(consumer);
	}

	public static IntStream codePoints(CharSequence seq) {
		return seq.codePoints();
	}

	public static boolean isLocaleListEmpty(LocaleList list) {
		return list.isEmpty();
	}

	public static Display.HdrCapabilities getHdrCapabilities(Display display) {
		return display.getHdrCapabilities();
	}

	public static int localeListHash(LocaleList list) {
		return list.hashCode();
	}

	public static void setContentMaxDelay(JobInfo.Builder info, long delay) {
		info.setTriggerContentMaxDelay(delay);
	}

	public static int getImportance(NotificationListenerService.Ranking ranking) {
		return ranking.getImportance();
	}

	public static int getSuppressedVisualEffects(NotificationListenerService.Ranking ranking) {
		return ranking.getSuppressedVisualEffects();
	}
}
