/*
 * Checks how PlayerImpl.dispatchLayout replaces the playlist. All existing holders give way to one
 * ManifestMediaSource built from the MediaEntry, the shuffle order is adjusted, and the playback
 * state, period and discontinuity reason are updated. The changes reach the internal player
 * through the main looper. Other tests check the kinds of ViewTransitionState: no-op detection and
 * text form, role refresh through a host or through a wrapped owner, and whether a view's
 * visibility would stay unchanged. player() is also used by MediaHelpersTest.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.*;
import android.view.View;
import androidx.media3.exoplayer.dash.DashMediaSource;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReplacePlaylistTest {
    /**
     * Fills in every abstract member with a no-op, so only the base-class behavior chosen by kind
     * and value is exercised.
     */
    static class State extends ViewTransitionState {
        State(int kind, Object value) { super(kind, value); }
        public void reset() {} public void release() {} public void configure(Config c) {}
        public int getFlags() { return 0; } public int getCount() { return 0; } public String getName() { return ""; }
        public Rect computeBounds(ViewTransitionState o, Rect r) { return r; }
        public Item createItem(Item i, List l) { return i; } public Rect getBoundsAt(int i, Rect r) { return r; }
    }

    static PlayerImpl player() {
        // The player is bound to the main looper, so its messages to the internal player run only
        // when the test drains that looper.
        return new PlayerImpl(new DashMediaSource.Factory(new SourceProvider() {}, null, null, null, 0, 0), true, Looper.getMainLooper());
    }

    @Test
    public void replacePlaylist() {
        PlayerImpl player = player();
        player.holders.add(new SourceInfo("old", null));
        player.shuffleOrder = new RandomOrder(new int[] {0}, new Random(3));
        player.playbackInfo = PlayerImpl.withState(player.playbackInfo, 3);
        MediaEntry entry = new MediaEntry(Arrays.asList("key"));
        player.dispatchLayout(entry);

        assertEquals(1, player.holders.size());
        SourceInfo info = (SourceInfo) player.holders.get(0);
        // The new holder wraps a manifest source that keeps the same entry and the factory's
        // manifest data-source factory.
        ManifestMediaSource source = (ManifestMediaSource) info.wrapped.source;
        assertSame(entry, source.entry);
        assertSame(player.mediaSourceFactory.manifestDataSourceFactory, source.manifestProvider);
        FilteringWrapper parser = (FilteringWrapper) source.parser;
        assertTrue(parser.parser instanceof ManifestReader);
        // With a non-empty key list the parser is wrapped in a FilteringWrapper that carries those
        // keys.
        assertEquals(Arrays.asList("key"), parser.keys);
        assertArrayEquals(new int[] {0}, player.shuffleOrder.indices);
        // The state moves from 3 to 2, and the current period becomes the new holder's uid; the
        // discontinuity reason stays -1.
        assertEquals(2, player.playbackInfo.state);
        assertEquals(info.uid, player.playbackInfo.periodId.periodUid);
        assertEquals(-1, player.discontinuityReason);

        shadowOf(Looper.getMainLooper()).idle();
        // The internal playlist takes the same shuffle-order object only after the posted message
        // runs.
        assertSame(player.shuffleOrder, player.internalPlayer.playlist.shuffleOrder);
    }

    @Test
    public void idlePlayerWithoutKeys() {
        PlayerImpl player = player();
        player.holders.addAll(Arrays.asList(new SourceInfo("a", null), new SourceInfo("b", null)));
        player.shuffleOrder = new RandomOrder(new int[] {2, 0, 3, 1}, new Random(5));
        player.dispatchLayout(new MediaEntry(Collections.emptyList()));
        // {2,0,3,1} less the two removed holders is {0,1}, moved up past the new holder 0.
        int[] order = player.shuffleOrder.indices.clone();
        Arrays.sort(order);
        assertArrayEquals(new int[] {0, 1, 2}, order);
        // With no keys the parser is the plain ManifestReader, with no filtering wrapper.
        assertTrue(((ManifestMediaSource) ((SourceInfo) player.holders.get(0)).wrapped.source).parser instanceof ManifestReader);
        // A player whose state was never set ends in state 1 after the layout.
        assertEquals(1, player.playbackInfo.state);
        // The old timeline was empty, so the new period is no discontinuity; the next one is.
        assertEquals(-1, player.discontinuityReason);
        player.dispatchLayout(new MediaEntry(Collections.emptyList()));
        // The timeline is no longer empty, so this second layout reports reason 4.
        assertEquals(4, player.discontinuityReason);
    }

    @Test
    public void otherKinds() {
        Step noOp = () -> true;
        // isNoOp holds for an empty list or for a single step that returns true, and fails for a
        // step that returns false or for any two steps.
        assertTrue(new State(0, Collections.emptyList()).isNoOp());
        assertTrue(new State(0, Arrays.asList(noOp)).isNoOp());
        assertFalse(new State(0, Arrays.asList((Step) () -> false)).isNoOp());
        assertFalse(new State(0, Arrays.asList(noOp, noOp)).isNoOp());
        assertEquals("", new State(0, Collections.emptyList()).toString());
        // An empty list prints as an empty string; otherwise the items follow "values=".
        assertEquals("values=[1, 2]", new State(0, Arrays.asList(1, 2)).toString());
        assertEquals(Arrays.asList(1, 2), new State(0, Arrays.asList(1, 2)).getItems());

        Host host = new Host();
        new State(6, new HostState(host)).refreshRole();
        // Kind 6 refreshes through the HostState's host, raising roleGeneration by one; a null
        // host throws IllegalStateException.
        assertEquals(1, host.roleGeneration);
        assertThrows(IllegalStateException.class, () -> new State(6, new HostState(null)).refreshRole());
        int[] refreshed = {0};
        ShortcutActionWrapper wrapper = new ShortcutActionWrapper(new ActionOwner(host, () -> refreshed[0]++)) {
            public void reset() {} public void release() {} public void configure(Config c) {}
            public int getFlags() { return 0; } public int getCount() { return 0; } public String getName() { return ""; }
            public Rect computeBounds(ViewTransitionState o, Rect r) { return r; }
            public Item createItem(Item i, List l) { return i; } public Rect getBoundsAt(int i, Rect r) { return r; }
        };
        wrapper.refreshRole();
        assertEquals(1, refreshed[0]);
        // The wrapper refreshes through its ActionOwner's runnable, not through the host, so the
        // host's generation stays at 1.
        assertEquals(1, host.roleGeneration);
    }

    private static boolean unchanged(View view, int finalState) {
        // Kind 2 compares the target view's current visibility with the requested final state.
        return new State(2, new ViewEffect(new ViewEffect.Target(view), finalState)).isVisibilityUnchanged();
    }

    @Test
    public void visibilityStates() {
        View view = new View(RuntimeEnvironment.getApplication());
        assertTrue(unchanged(view, 2));
        // A fresh visible view already matches final state 2 but not 3.
        assertFalse(unchanged(view, 3));
        view.setAlpha(0f);
        assertTrue(unchanged(view, 4));
        view.setVisibility(View.GONE);
        // With alpha 0, final state 4 counts as unchanged whether the view is visible or GONE;
        // once GONE, state 2 no longer matches.
        assertTrue(unchanged(view, 4));
        assertFalse(unchanged(view, 2));
        // A target without a view counts as unchanged for final state 0.
        assertTrue(unchanged(null, 0));
        View odd = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public int getVisibility() { return 12; }
        };
        // A visibility value outside View's constants is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> unchanged(odd, 2));
    }
}
