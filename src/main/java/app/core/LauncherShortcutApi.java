/*
 * Static helpers that pass calls straight through to the platform shortcut and input APIs, so that
 * callers never touch LauncherApps, ShortcutInfo or EditorInfo themselves. A query is built with
 * newShortcutQuery and then narrowed with the package, activity, id and flag setters before it is
 * run against LauncherApps. The getters read the fields of the ShortcutInfo results that come
 * back. startShortcut and pinShortcuts act on shortcuts by package and id for one user. The class
 * holds no state.
 */
package app.core;

import android.content.ComponentName;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class LauncherShortcutApi {
    public static CharSequence getDisabledMessage(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getDisabledMessage();
    }

    /**
     * The int is the icon density that the platform uses to choose the drawable's resolution.
     */
    public static Drawable getShortcutIconDrawable(LauncherApps launcherApps, ShortcutInfo shortcutInfo, int i) {
        return launcherApps.getShortcutIconDrawable(shortcutInfo, i);
    }

    public static UserHandle getUserHandle(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getUserHandle();
    }

    public static int getRank(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getRank();
    }

    public static String getShortcutId(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getId();
    }

    public static CharSequence getShortLabel(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getShortLabel();
    }

    public static ComponentName getActivity(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getActivity();
    }

    public static String getPackage(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getPackage();
    }

    public static Set getCategories(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getCategories();
    }

    public static boolean isEnabled(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isEnabled();
    }

    /**
     * The platform allows this only for a caller that holds shortcut host permission, which
     * hasShortcutHostPermission reports; rect and bundle give the source bounds and the start
     * options.
     */
    public static void startShortcut(LauncherApps launcherApps, String packageName, String shortcutId, Rect rect, Bundle bundle, UserHandle userHandle) {
        launcherApps.startShortcut(packageName, shortcutId, rect, bundle, userHandle);
    }

    public static LauncherApps.ShortcutQuery newShortcutQuery() {
        return new LauncherApps.ShortcutQuery();
    }

    /**
     * The platform treats the list as the full pinned set for that package and user, so any pinned
     * id left out of it is unpinned.
     */
    public static void pinShortcuts(LauncherApps launcherApps, String packageName, ArrayList arrayList, UserHandle userHandle) {
        launcherApps.pinShortcuts(packageName, arrayList, userHandle);
    }

    public static void setPackage(LauncherApps.ShortcutQuery shortcutQuery, String packageName) {
        shortcutQuery.setPackage(packageName);
    }

    public static String[] getContentMimeTypes(EditorInfo editorInfo) {
        return editorInfo.contentMimeTypes;
    }

    // Cast only: fails with ClassCastException if obj is not a ShortcutInfo.
    public static void verifyShortcutInfo(Object obj) {
        ShortcutInfo shortcutInfo = (ShortcutInfo) obj;
    }

    /**
     * The int is a bitmask of ShortcutQuery match flags, the same form as the 11 used by
     * setAllQueryFlags.
     */
    public static void setQueryFlags(LauncherApps.ShortcutQuery shortcutQuery, int i) {
        shortcutQuery.setQueryFlags(i);
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] strArr) {
        editorInfo.contentMimeTypes = strArr;
    }

    /**
     * A null activity removes the activity filter, so the query matches shortcuts from every
     * activity in the package.
     */
    public static void clearActivity(LauncherApps.ShortcutQuery shortcutQuery) {
        shortcutQuery.setActivity(null);
    }

    public static boolean hasShortcutHostPermission(LauncherApps launcherApps) {
        return launcherApps.hasShortcutHostPermission();
    }

    /**
     * A null argument comes back as null, and an object of any other type throws
     * ClassCastException.
     */
    public static ShortcutInfo castShortcutInfo(Object obj) {
        return (ShortcutInfo) obj;
    }

    public static void setShortcutIds(LauncherApps.ShortcutQuery shortcutQuery, List list) {
        shortcutQuery.setShortcutIds(list);
    }

    // 11 = dynamic (1) | pinned (2) | manifest (8) shortcuts.
    public static void setAllQueryFlags(LauncherApps.ShortcutQuery shortcutQuery) {
        shortcutQuery.setQueryFlags(11);
    }

    public static void setActivity(LauncherApps.ShortcutQuery shortcutQuery, ComponentName componentName) {
        shortcutQuery.setActivity(componentName);
    }
}
