/*
 * Checks MediaUtils helpers in three groups: small value mappings and lookups, a keyed
 * compare-and-update step controlled by a bit mask, and a scheduled seek on a player. Robolectric
 * supplies the SharedPreferences, the main Looper and its shadow. Anything posted to that looper
 * only runs once the test calls idle(), so each looper-driven assertion comes after a drain. The
 * player test reuses ReplacePlaylistTest.player(), so both files depend on how that factory builds
 * a PlayerImpl.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.*;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaHelpersTest {
    @Test
    public void mediaHelpers() {
        assertEquals(3, MediaUtils.clampCode(3));
        // A code outside the accepted set is not clamped; the helper fails with a
        // NullPointerException instead.
        assertThrows(NullPointerException.class, () -> MediaUtils.clampCode(5));
        assertEquals("NONE", MediaUtils.alignmentName(1));
        assertThrows(NullPointerException.class, () -> MediaUtils.alignmentName(0));
        assertEquals("MEMORY_CACHE", MediaUtils.describeSource(1));
        // An unknown source comes back as the text "null", not as a null reference, so callers can
        // print it directly.
        assertEquals("null", MediaUtils.describeSource(5));
        // The delta is zero, so these four arguments must give exactly 18.
        assertEquals(18f, MediaUtils.lerp(5, 1, 2, 10), 0f);
        // ByteBuffer writes big-endian by default, so the "exo_len" entry holds 1234 as eight
        // big-endian bytes; an empty metadata map yields -1.
        assertEquals(1234L, MediaUtils.getContentLength(new DataSpecImpl(
                Collections.singletonMap("exo_len", ByteBuffer.allocate(8).putLong(1234L).array()))));
        assertEquals(-1L, MediaUtils.getContentLength(new DataSpecImpl(Collections.emptyMap())));
        assertTrue(MediaUtils.compareDuration(new DurationMeasure(Duration.ofSeconds(1)), new DurationMeasure(Duration.ofSeconds(2))) < 0);
        // Only two measures of the same kind compare; pairing a DurationMeasure with a bare
        // Measure throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> MediaUtils.compareDuration(new DurationMeasure(Duration.ZERO), new Measure() {}));

        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("t", Context.MODE_PRIVATE);
        MediaUtils.putBooleanPref(prefs, "on", true);
        assertTrue(prefs.getBoolean("on", false));

        List<Message> got = new ArrayList<>();
        // The callback copies each message with Message.obtain, because the Looper recycles the
        // original after dispatch and its fields would be cleared.
        ControllerImpl controller = new ControllerImpl(Looper.getMainLooper(), msg -> got.add(Message.obtain(msg)));
        StepState state = new StepState();
        MediaUtils.postMessage(controller, state);
        // Without this drain the posted message is never delivered, and got.get(0) fails on an
        // empty list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(17, got.get(0).what);
        // The state reaches the handler as the same instance, not as a copy.
        assertSame(state, got.get(0).obj);
    }

    @Test
    public void compareAndUpdateRunsOncePerKey() {
        List<String> calls = new ArrayList<>();
        Filter filter = new Filter() {};
        // The two runnables log their names, so the order and count of the pending and finish
        // steps can be read from calls.
        Key key = new Key("k", filter, () -> calls.add("pending"), () -> calls.add("finish"));
        key.pending = true;
        OwnerImpl owner = new OwnerImpl(key);
        // Not ready: nothing runs, yet the call answers true.
        assertTrue(MediaUtils.compareAndUpdate(owner, key, true, filter, 0));
        assertTrue(calls.isEmpty());
        // With mask 0, a key or a filter that differs from the owner's stored one makes the call
        // return false and run nothing.
        assertFalse(MediaUtils.compareAndUpdate(owner, new Key("other", filter, null, null), false, filter, 0));
        assertFalse(MediaUtils.compareAndUpdate(owner, key, false, new Filter() {}, 0));
        // Bits 1 and 4 drop the mismatching key and filter.
        assertTrue(MediaUtils.compareAndUpdate(owner, new Key("other", filter, null, null), false, new Filter() {}, 5));
        // Once the mask lets the call proceed, the pending step runs before the finish step, and
        // each runs once.
        assertEquals(List.of("pending", "finish"), calls);
        Key stored = (Key) owner.state.getValue();
        assertTrue(stored.done);
        // The stored key is already marked done, so a matching call now answers true without
        // running either step again; the count stays at 2.
        assertTrue(MediaUtils.compareAndUpdate(owner, key, false, filter, 0));
        assertEquals(2, calls.size());
        MediaUtils.invalidateKey(owner, key);
        // After invalidateKey the same key no longer matches, so the call returns false.
        assertFalse(MediaUtils.compareAndUpdate(owner, key, false, filter, 0));
    }

    /**
     * A frame that records whatever scheduleAt finally resumes it with, so the test can check the
     * delivered value after the looper drains.
     */
    static class Await extends BaseFrame {
        Object result;
        Await() { super(null); }
        @Override
        public Object invokeStep(Object result) { this.result = result; return result; }
    }

    @Test
    public void scheduleAtDropsMaskedIntegers() {
        PlayerImpl player = ReplacePlaylistTest.player();
        // canHandle is false until a layout has been dispatched, even for an empty MediaEntry.
        assertFalse(MediaUtils.canHandle(player, null));
        player.dispatchLayout(new MediaEntry(Collections.emptyList()));
        assertTrue(MediaUtils.canHandle(player, null));
        Await await = new Await();
        Object launched = MediaUtils.scheduleAt(player, 1500, 0, 3, await, 4);
        // scheduleAt does not finish inline; it returns the suspend marker, and the frame receives
        // Unit only after the looper runs.
        assertSame(kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(), launched);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(kotlin.Unit.INSTANCE, await.result);
        // The position argument 1500 is stored multiplied by 1000, giving 1500000 in positionUs.
        assertEquals(1500000L, player.playbackInfo.positionUs);
        assertEquals(1, player.playbackInfo.state);
        assertEquals(1, player.discontinuityReason);
        assertEquals(2, MediaUtils.loadResult(player, null).snapshot.state);
        // A second call with a different second argument and mask leaves the player in state 3
        // instead of 1.
        MediaUtils.scheduleAt(player, 0, 7, 3, new Await(), 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, player.playbackInfo.state);
    }
}
