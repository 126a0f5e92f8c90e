/*
 * Runs CoinFlipAnimator against a Robolectric ImageView and steps the main looper 16 ms at a time
 * until the shown face changes. It checks that starting a flip raises the stored flip count by
 * one, that the two faces are the count text and a red-tinted drawable that take turns, and that
 * cancelling the scope freezes both rotation and face. The second test builds a launcher icon in
 * two ways: with a direct invoke call, and with Kotlin's startCoroutine on the IO dispatcher. It
 * then checks the icon's layers and a drawable loaded from a resource id.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import dralalio.launcher.R;

import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.*;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class CoinFlipTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ImageView view = new ImageView(context);

    // Runs frames until the face changes; the face changes only while the coin is edge-on.
    private Drawable nextFace(Drawable current) {
        // The loop stops after 20 frames, about 320 ms of clock, so a face that never changes
        // fails the assertion below instead of looping forever. Passing null as current makes the
        // first call stop at the first frame that shows any drawable.
        for (int i = 0; i < 20 && view.getDrawable() == current; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // The absolute value accepts either flip direction, -90 or 90.
        assertEquals(90f, Math.abs(view.getRotationX()), 0f);
        return view.getDrawable();
    }

    @Test
    public void flipTheCoin() {
        // Frames follow the clock, so the endless flips let idleFor return.
        ShadowChoreographer.setPaused(true);
        SharedPreferences preferences = context.getSharedPreferences("coin", 0);
        // The stored count starts at 4 so the test can see the flip raise it to 5.
        preferences.edit().putInt("dralalio.launcher.key.COIN_FLIP_COUNT", 4).commit();
        CoinFlipAnimator animator = new CoinFlipAnimator(preferences, Color.RED, new DrawableCache(), view);
        // The unconfined dispatcher runs the coroutine on this thread up to its first suspension,
        // so the count is already written when launch returns.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, animator::invoke);
        assertEquals(5, preferences.getInt("dralalio.launcher.key.COIN_FLIP_COUNT", 0));

        Drawable first = nextFace(null);
        Drawable second = nextFace(first);
        // Either face may come first, so the text face is picked out of the two by its type.
        TextDrawable count = (TextDrawable) (first instanceof TextDrawable ? first : second);
        assertEquals("5", count.text);
        assertEquals(Color.RED, ((TintedDrawableWrapper) (first == count ? second : first)).tint);
        // The third change brings back the first face, which shows the two faces alternate.
        assertSame(first, nextFace(second));

        CoroutineScopeKt.cancel(scope, null);
        assertTrue(job.isCancelled());
        float rotation = view.getRotationX();
        // After cancellation, a whole second of frames must leave the rotation and the drawable
        // unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(rotation, view.getRotationX(), 0f);
        assertSame(first, view.getDrawable());
    }

    @Test
    public void coinFacesComeFromTheirResources() throws Exception {
        // A null continuation makes invoke finish right away and return the icon itself, not a
        // suspension marker.
        assertTrue(new LauncherIconCreator(2, null).invoke(context, null) instanceof IconLayers);
        // Started by Kotlin on another dispatcher, with the context as its receiver.
        IconLayers icon = (IconLayers) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> {
            kotlin.coroutines.ContinuationKt.startCoroutine(new LauncherIconCreator(2, null), context, c);
            // Returning COROUTINE_SUSPENDED tells runBlocking to wait for c, which the started
            // coroutine resumes with its result.
            return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        });
        assertEquals(context.getColor(R.color.niagara_ocean), ((ColorDrawable) icon.background).getColor());
        assertEquals(R.drawable.ic_launcher_foreground, shadowOf(icon.foreground).getCreatedFromResId());
        Drawable drawable = (Drawable) new LoadDrawableContinuation(R.drawable.ic_ip_act_done, null).invoke(context, null);
        assertEquals(R.drawable.ic_ip_act_done, shadowOf(drawable).getCreatedFromResId());
    }
}
