/*
 * Each method forwards to one platform call that first appeared in API level 29. Callers must
 * check the SDK level before calling, because older devices lack these classes and methods. The
 * class is abstract and holds only static members, so it is never instantiated.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.net.ssl.SSLSockets;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextDirectionHeuristic;
import android.util.AttributeSet;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import dralalio.launcher.R;

import java.io.FileNotFoundException;

import javax.net.ssl.SSLSocket;

public abstract class PlatformApi29 {
    public static void enableSessionTickets(SSLSocket socket) {
        // Turns session tickets on for the socket. Check it first with isSupportedSocket, because
        // SSLSockets rejects sockets it cannot configure with IllegalArgumentException.
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean offload) {
        // The offload flag is passed straight to the builder; the track is built later by the
        // caller.
        builder.setOffloadedPlayback(offload);
    }

    public static void setOffloadEndOfStream(AudioTrack audioTrack) {
        // Signals the end of the stream on the track. It is only meaningful when the track was
        // built with offloaded playback.
        audioTrack.setOffloadEndOfStream();
    }

    public static boolean isOffloadedPlaybackSupported(AudioFormat format, AudioAttributes attributes) {
        // Static device query: whether this format, with these attributes, can be played
        // offloaded.
        return AudioManager.isOffloadedPlaybackSupported(format, attributes);
    }

    public static void unregisterStreamEventCallback(AudioTrack audioTrack, AudioTrackCallback callback) {
        // This compiles only because AudioTrackCallback is a subtype of the platform's stream
        // event callback.
        audioTrack.unregisterStreamEventCallback(callback);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder) {
        // The capture policy is a fixed value, not a parameter; the builder's other settings are
        // left untouched.
        builder.setAllowedCapturePolicy(1);
    }

    public static void saveStyleableAttributes(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet set, TypedArray array) {
        // The default style attribute is coordinatorLayoutStyle and the default style resource is
        // 0.
        layout.saveAttributeDataForStyleable(context, attrs, set, array, R.attr.coordinatorLayoutStyle, 0);
    }

    public static SurfaceControl getSurfaceControl(SurfaceView view) {
        return view.getSurfaceControl();
    }

    public static TextDirectionHeuristic getTextDirectionHeuristic(TextView textView) {
        return textView.getTextDirectionHeuristic();
    }

    public static boolean isHorizontallyScrollable(TextView textView) {
        return textView.isHorizontallyScrollable();
    }

    /**
     * The three page actions are platform constants; each call returns the same shared object.
     */
    public static AccessibilityNodeInfo.AccessibilityAction pageUpAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageLeftAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageRightAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
    }

    public static void detectCredentialProtectedWhileLocked(StrictMode.VmPolicy.Builder builder) {
        builder.detectCredentialProtectedWhileLocked();
    }

    /**
     * The four edge getters are plain reads of the Insets fields, one edge each.
     */
    public static int insetLeft(Insets insets) {
        return insets.left;
    }

    public static int insetRight(Insets insets) {
        return insets.right;
    }

    public static int insetTop(Insets insets) {
        return insets.top;
    }

    public static int insetBottom(Insets insets) {
        return insets.bottom;
    }

    public static boolean isSupportedSocket(SSLSocket socket) {
        // Returns false for sockets that SSLSockets cannot configure; use it as the guard for
        // enableSessionTickets.
        return SSLSockets.isSupportedSocket(socket);
    }

    public static AssetFileDescriptor openTypedAssetFile(ContentResolver resolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        // Asks for any image type and passes no cancellation signal, so the open cannot be
        // cancelled. It throws FileNotFoundException when the provider has nothing to return.
        return resolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static boolean isColorStateListDrawable(Drawable drawable) {
        // A pure type check: a plain colour drawable, or any other drawable type, gives false.
        return drawable instanceof ColorStateListDrawable;
    }
}
