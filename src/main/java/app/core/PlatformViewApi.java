/*
 * Wraps single Android framework calls for views, render nodes, paints, window insets, text
 * classification, notifications, app ops, image decoding and ICU transliteration in static
 * methods, so callers reach them through one class. The methods hold no state and don't depend on
 * each other: each forwards its arguments to the matching platform call and returns its result. A
 * few supply a fixed value themselves, such as the zero origin of a render node, the source-over
 * blend mode or the notification delegate.
 */
package app.core;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.graphics.BlendMode;
import android.graphics.ImageDecoder;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.graphics.drawable.Drawable;
import android.icu.text.Transliterator;
import android.view.View;
import android.view.WindowInsets;
import android.view.textclassifier.TextClassifier;
import android.widget.EditText;

import java.util.Collection;

public abstract class PlatformViewApi {

    /**
     * Right and bottom are absolute edges, not width and height, so left 10 and right 110 give a
     * view 100 pixels wide.
     */
    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    /**
     * The origin is always (0, 0), so width 200 and height 80 give bounds from (0, 0) to (200,
     * 80).
     */
    public static void setRenderNodePosition(RenderNode renderNode, int width, int height) {
        renderNode.setPosition(0, 0, width, height);
    }

    /**
     * The recording started here must be closed with endRecording on the same node before the
     * node's content is used.
     */
    public static RecordingCanvas beginRecording(RenderNode renderNode, int width, int height) {
        return renderNode.beginRecording(width, height);
    }

    public static void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    public static void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    public static void setBlendMode(Paint paint, BlendMode blendMode) {
        paint.setBlendMode(blendMode);
    }

    public static BlendMode srcOverBlendMode() {
        return BlendMode.SRC_OVER;
    }

    /**
     * Enum hash codes come from object identity, so this value only means something within the
     * running process.
     */
    public static int blendModeHash(BlendMode blendMode) {
        return blendMode.hashCode();
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static TextClassifier.EntityConfig.Builder newEntityConfigBuilder() {
        return new TextClassifier.EntityConfig.Builder();
    }

    public static TextClassifier.EntityConfig.Builder setHints(TextClassifier.EntityConfig.Builder builder, Collection<String> hints) {
        return builder.setHints(hints);
    }

    public static TextClassifier.EntityConfig.Builder setIncludedTypes(TextClassifier.EntityConfig.Builder builder, Collection<String> types) {
        return builder.setIncludedTypes(types);
    }

    public static TextClassifier.EntityConfig buildEntityConfig(TextClassifier.EntityConfig.Builder builder) {
        return builder.build();
    }

    /**
     * Passing null removes any delegate set through the method below.
     */
    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    public static void setNotificationDelegateGms(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    /**
     * The no-throw check reports a denied or errored op as a mode value instead of throwing, so
     * callers compare the result against the AppOpsManager mode constants.
     */
    public static int getUsageStatsOpMode(AppOpsManager appOpsManager, int uid, String packageName) {
        return appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName);
    }

    public static Drawable getTextCursorDrawable(EditText editText) {
        return editText.getTextCursorDrawable();
    }

    public static ImageDecoder.Source createImageSource(ImageInput input) {
        return ImageDecoder.createSource(input);
    }

    /**
     * ICU throws IllegalArgumentException when the id names no known transliterator.
     */
    public static Transliterator createTransliterator(String id) {
        return Transliterator.getInstance(id);
    }

    public static String transliterate(Transliterator transliterator, String value) {
        return transliterator.transliterate(value);
    }
}
