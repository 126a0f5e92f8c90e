/*
 * Collects stateless static wrappers over Android platform calls: class-checked Parcelable reads
 * from Intent and Bundle extras under fixed keys, an application-info lookup with its flags
 * builder, and setters that bind named uniforms and bitmap inputs on shader program objects. Each
 * method forwards its arguments in one call and keeps nothing between calls, so they can be used
 * in any order. The getters return Object, which leaves the cast to the caller.
 */
package app.core;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapShader;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.os.UserHandle;

public abstract class CompatUtils {
    /**
     * Uses the Intent overload that takes a class, so the extra comes back only if it is of type
     * cls, and null otherwise.
     */
    public static Object getPinItemRequest(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.content.pm.extra.PIN_ITEM_REQUEST", cls);
    }

    public static void setMirrorFactor(ShaderProgram shaderProgram, int i) {
        // Each shader setter binds one value under a fixed name string, and that string is the
        // only link to the program, so it must stay in step with the program's declarations.
        shaderProgram.setIntUniform("in_mirror_factor", i);
    }

    /**
     * The class passed is Parcelable, so any parcelable stored under this key is returned, not
     * only an icon.
     */
    public static Object getLargeIcon(Bundle bundle) {
        return bundle.getParcelable("android.largeIcon.big", Parcelable.class);
    }

    /**
     * Throws NameNotFoundException when no package of that name is installed; flags come from
     * getApplicationInfoFlags.
     */
    public static ApplicationInfo getApplicationInfo(PackageManager packageManager, String packageName, PackageManager.ApplicationInfoFlags applicationInfoFlags) throws PackageManager.NameNotFoundException {
        return packageManager.getApplicationInfo(packageName, applicationInfoFlags);
    }

    public static Object getComponentName(Bundle bundle) {
        return bundle.getParcelable("android.intent.extra.COMPONENT_NAME", ComponentName.class);
    }

    public static void setAspectRatio(ColorShaderProgram colorShaderProgram, float f) {
        colorShaderProgram.setFloatUniform("in_aspectRatio", f);
    }

    public static void setOneDp(ShaderProgram shaderProgram, float f) {
        shaderProgram.setFloatUniform("in_one_dp", f);
    }

    public static void setFilterModeLinear(BitmapShader bitmapShader) {
        // 2 is BitmapShader.FILTER_MODE_LINEAR, so sampling interpolates between neighbouring
        // pixels instead of taking the nearest one.
        bitmapShader.setFilterMode(2);
    }

    public static void setSize(ColorShaderProgram colorShaderProgram, float f, float f2) {
        // The two-float overload sets a two-component uniform in argument order; the other size
        // setters below work the same way.
        colorShaderProgram.setFloatUniform("in_size", f, f2);
    }

    public static void setOldBitmapInput(ShaderProgram shaderProgram, BitmapShader bitmapShader) {
        shaderProgram.setInputShader("in_bitmap_old", bitmapShader);
    }

    public static void setBitmapReflectionSize(ColorShaderProgram colorShaderProgram, float f, float f2) {
        colorShaderProgram.setFloatUniform("in_bitmap_reflection_size", f, f2);
    }

    public static void setBackgroundColor2(ColorShaderProgram colorShaderProgram, int i) {
        colorShaderProgram.setColorUniform("in_backgroundColor2", i);
    }

    public static void setBackgroundColor(ColorShaderProgram colorShaderProgram, int i) {
        colorShaderProgram.setColorUniform("in_backgroundColor", i);
    }

    public static Object getSenderPerson(Bundle bundle, Class cls) {
        // Unlike most getters here, the caller chooses the expected class for this key.
        return bundle.getParcelable("sender_person", cls);
    }

    public static void setBitmapSize(ColorShaderProgram colorShaderProgram, float f, float f2) {
        colorShaderProgram.setFloatUniform("in_bitmap_size", f, f2);
    }

    public static Object getUser(Bundle bundle) {
        return bundle.getParcelable("android.intent.extra.USER", UserHandle.class);
    }

    public static void setTime(ColorShaderProgram colorShaderProgram, float f) {
        colorShaderProgram.setFloatUniform("in_time", f);
    }

    public static void setBitmapOldSize(ShaderProgram shaderProgram, float f, float f2) {
        shaderProgram.setFloatUniform("in_bitmap_old_size", f, f2);
    }

    public static void setReflectionBitmapInput(ColorShaderProgram colorShaderProgram, BitmapShader bitmapShader) {
        colorShaderProgram.setInputShader("in_bitmap_reflection", bitmapShader);
    }

    public static void setBitmapInput(ColorShaderProgram colorShaderProgram, BitmapShader bitmapShader) {
        colorShaderProgram.setInputShader("in_bitmap", bitmapShader);
    }

    public static void setNewBitmapInput(ShaderProgram shaderProgram, BitmapShader bitmapShader) {
        shaderProgram.setInputShader("in_bitmap_new", bitmapShader);
    }

    public static void setNewBitmapSize(ShaderProgram shaderProgram, float f, float f2) {
        shaderProgram.setFloatUniform("in_bitmap_new_size", f, f2);
    }

    public static Object getMediaSessionToken(Bundle bundle) {
        return bundle.getParcelable("android.mediaSession", MediaSession.Token.class);
    }

    public static Object getProfilePictureUri(Bundle bundle) {
        // This key uses another library's bundle naming; the result is a Uri, or null when absent.
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }

    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags(long flags) {
        // Wraps a raw long bitmask of PackageManager flag bits into the typed object that
        // getApplicationInfo expects.
        return PackageManager.ApplicationInfoFlags.of(flags);
    }

    public static Object getRemoteCallback(Bundle bundle) {
        // Returns the extra as a Message, or null when it is missing or of another type.
        return bundle.getParcelable("android.intent.extra.REMOTE_CALLBACK", Message.class);
    }
}
