/*
 * Static wrappers around newer Android platform APIs: the MediaStore downloads collection, layout
 * inflation, vibration effects, media codec properties and video performance points, notification
 * channel importance, the home role and render nodes. Each method forwards straight to the
 * matching platform call and adds no checks or state of its own, so platform exceptions reach the
 * caller unchanged. The render node helpers create two named offscreen layers, one for a shadow
 * and one for main content, and set their overlap, position and alpha and end their recording.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.RenderNode;
import android.graphics.drawable.ColorStateListDrawable;
import android.media.MediaCodecInfo;
import android.net.Uri;
import android.os.VibrationEffect;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public abstract class PlatformHelper {
	public static Uri getDownloadsUri() {
		return MediaStore.Downloads.EXTERNAL_CONTENT_URI;
	}

	public static void noOp() {
	}

	public static View createView(LayoutInflater inflater, Context context, String name, AttributeSet attrs) throws ClassNotFoundException {
		// A null prefix makes the inflater use the name as the full class name; an unknown class
		// raises ClassNotFoundException.
		return inflater.createView(context, name, null, attrs);
	}

	public static ColorStateList getColorStateList(ColorStateListDrawable drawable) {
		return drawable.getColorStateList();
	}

	public static VibrationEffect createPredefinedVibration(int effectId) {
		return VibrationEffect.createPredefined(effectId);
	}

	public static boolean isSoftwareOnlyCodec(MediaCodecInfo info) {
		return info.isSoftwareOnly();
	}

	public static boolean isVendorCodec(MediaCodecInfo info) {
		return info.isVendor();
	}

	public static boolean isAliasCodec(MediaCodecInfo info) {
		return info.isAlias();
	}

	public static boolean hasUserSetImportance(NotificationChannel channel) {
		return channel.hasUserSetImportance();
	}

	public static MediaCodecInfo.VideoCapabilities.PerformancePoint createDefaultPerformancePoint() {
		// Builds a reference point of 1280 by 720 pixels at 60 frames per second.
		return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
	}

	public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
		return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
	}

	public static boolean isHardwareAcceleratedCodec(MediaCodecInfo info) {
		return info.isHardwareAccelerated();
	}

	public static boolean covers(MediaCodecInfo.VideoCapabilities.PerformancePoint capabilitiesPerformancePoint, MediaCodecInfo.VideoCapabilities.PerformancePoint other) {
		// True when the first point's size and frame rate are enough to handle the other point.
		return capabilitiesPerformancePoint.covers(other);
	}

	public static MediaCodecInfo.VideoCapabilities.PerformancePoint toPerformancePoint(Object object) {
		// Plain cast: a wrong type raises ClassCastException, while null passes through as null.
		return (MediaCodecInfo.VideoCapabilities.PerformancePoint) object;
	}

	public static boolean isHomeRoleHeld(RoleManager roleManager) {
		return roleManager.isRoleHeld(RoleManager.ROLE_HOME);
	}

	public static boolean isHomeRoleAvailable(RoleManager roleManager) {
		return roleManager.isRoleAvailable(RoleManager.ROLE_HOME);
	}

	public static RoleManager toRoleManager(Object object) {
		return (RoleManager) object;
	}

	public static Intent createHomeRoleIntent(RoleManager roleManager) {
		// The returned intent asks the user to grant the home role and is meant to be launched for
		// a result.
		return roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME);
	}

	public static void enableOverlappingRendering(RenderNode node) {
		// Tells the renderer that drawing in this node overlaps, so alpha is applied to the node
		// as a whole layer.
		node.setHasOverlappingRendering(true);
	}

	public static RenderNode createShadowLayer() {
		// The string is only a debug name for the node.
		return new RenderNode("OffscreenLayer.shadow");
	}

	public static RenderNode createMainLayer() {
		return new RenderNode("OffscreenLayer.main");
	}

	public static void setPosition(RenderNode node, int left, int top, int right, int bottom) {
		node.setPosition(left, top, right, bottom);
	}

	public static void setLayerAlpha(RenderNode node, float alpha) {
		node.setAlpha(alpha);
	}

	public static void endRecording(RenderNode node) {
		// Must follow an earlier beginRecording on the same node, or the platform throws
		// IllegalStateException.
		node.endRecording();
	}
}
