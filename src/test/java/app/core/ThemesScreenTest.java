/*
 * Drives the themes carousel of ThemesActivity under Robolectric and checks what scrolling does to
 * the apply button, the card scales and the view model's scroll state. Partial scrolls blend the
 * button tint between neighbouring palettes, and a snapped card sets the tint, ripple, label, icon
 * and one selection-feedback call. Swipes go through real touch events, so drag and settle states
 * pass through ThemeScrollListener into the view model. The last two tests build
 * ThemeScrollListener directly: once with a SnapPager reporting the snapped page, and once with a
 * ScrollWorkState whose idle job is launched on idle and cancelled on drag.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.themes.ThemesActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemesScreenTest {
    /**
     * Each test gets a fresh activity, created, started and resumed by setup(), so selection and
     * feedback state never leak between tests.
     */
    private final ThemesActivity activity = Robolectric.buildActivity(ThemesActivity.class).setup().get();
    private final RecyclerView list = activity.themeRecycler;

    /**
     * Reads the view model's theme list by adapter position and casts each item to ThemeEntry so
     * its palette can be compared with the button colours.
     */
    private ThemeEntry theme(int position) {
        return (ThemeEntry) activity.viewModel.themes.get(position);
    }

    @Test
    public void browseThemes() {
        // Pending main-looper work is run first so the carousel has laid out its children before
        // widths and scales are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.selectedPosition);
        // A one-element array lets the lambda count calls, because a captured local int could not
        // be changed inside it.
        int[] feedback = {0};
        activity.selectionFeedback = view -> feedback[0]++;
        // Every step below is measured in whole card widths taken from the first laid-out child.
        int card = list.getChildAt(0).getWidth();

        // Part of the way to the next card: the colours blend toward it, the label stays.
        list.scrollBy(card * 5 / 12, 0);
        // The fraction reuses the same truncated integer as the scroll, so it matches the scrolled
        // pixels exactly; with a 120 px card that is 50 / 120 ≈ 0.417 before the interpolator
        // reshapes it.
        float toward = activity.colorInterpolator.getInterpolation((card * 5 / 12) / (float) card);
        assertEquals(ColorBlend.blend(toward, theme(0).palette.accent, theme(1).palette.accent),
                activity.applyButton.getBackgroundTintList().getDefaultColor());
        // Card 0 is still nearer the centre than card 1, so it keeps the larger scale.
        assertTrue(list.getChildAt(0).getScaleX() > list.getChildAt(1).getScaleX());
        // No selection feedback fires before a card snaps.
        assertEquals(0, feedback[0]);

        // The next card snapped and centred: full scale there, 88% two cards away.
        list.scrollBy(card - card * 5 / 12, 0);
        assertEquals(1f, list.getChildAt(1).getScaleX(), 1e-6f);
        assertEquals(0.88f, list.getChildAt(3).getScaleY(), 1e-6f);
        assertEquals(theme(1).palette.accent, activity.applyButton.getBackgroundTintList().getDefaultColor());
        // The ripple keeps the low 24 colour bits of onAccent with alpha forced to 38 of 255; &
        // binds tighter than |, so the mask applies to onAccent alone.
        assertEquals(38 << 24 | theme(1).palette.onAccent & 0xFFFFFF, activity.applyButton.rippleColor.getDefaultColor());
        assertEquals(activity.getString(R.string.theme_button_apply), activity.applyButton.getText().toString());
        assertEquals(R.drawable.ic_ip_act_done, shadowOf(activity.applyButton.icon).getCreatedFromResId());
        // Exactly one feedback call per newly snapped card.
        assertEquals(1, feedback[0]);

        // A purchasable theme stays locked, since billing answers unpaid.
        list.scrollBy(card, 0);
        // The extra 10 px leaves the newly reached card the nearest one, and feedback grows by
        // exactly one more selection.
        list.scrollBy(10, 0);
        assertEquals(((LabelCatalog) activity.labels.getValue()).entryAt(6, false).text, activity.applyButton.getText().toString());
        assertEquals(R.drawable.ic_ip_act_niagara_pro, shadowOf(activity.applyButton.icon).getCreatedFromResId());
        assertEquals(2, feedback[0]);

        // A state of 2 (settling, in RecyclerView's numbering) passed straight to a new listener
        // is written through to the view model.
        new ThemeScrollListener(activity).onScrollStateChanged(list, 2);
        assertEquals(2, activity.viewModel.scrollState.current());
    }

    /**
     * Sends a down, four evenly spaced moves 10 ms apart, and an up at 50 ms, all on one
     * horizontal line at y = 10.
     */
    private void swipe(float fromX, float toX) {
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        for (int i = 1; i <= 4; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 4, 10, 0));
        }
        // After the moves the list must report dragging (1).
        assertEquals(1, activity.viewModel.scrollState.current());
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, toX, 10, 0));
        // By the time the up event returns, the list is expected to have settled back to idle (0).
        assertEquals(0, activity.viewModel.scrollState.current());
    }

    @Test
    public void swipeSettlesTheNearestCardAndStopsAtTheLast() {
        shadowOf(Looper.getMainLooper()).idle();
        int card = list.getChildAt(0).getWidth();
        // Starting 10 px inside the right edge keeps the whole drag within the list.
        float start = list.getWidth() - 10;
        // Six tenths of a card passes the halfway point, so the snap picks the next card rather
        // than going back.
        swipe(start, start - card * 0.6f);
        assertEquals(list.getWidth() / 2, PageSnapHelper.centerOf(list.getChildAt(1)), 1);
        assertEquals(theme(1).palette.accent, activity.applyButton.getBackgroundTintList().getDefaultColor());
        assertEquals(activity.getString(R.string.theme_button_apply), activity.applyButton.getText().toString());

        // A drag of ten cards overshoots the end, and the list must stop with the last card
        // centred.
        swipe(start, start - card * 10);
        assertEquals(list.getWidth() / 2, PageSnapHelper.centerOf(list.getChildAt(3)), 1);
        assertEquals(theme(3).palette.accent, activity.applyButton.getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void pagerReportsTheSnappedPage() {
        shadowOf(Looper.getMainLooper()).idle();
        // Three whole cards of scroll put the fourth theme, page 3, at the centre.
        list.scrollBy(list.getChildAt(0).getWidth() * 3, 0);
        List<Integer> pages = new ArrayList<>();
        // The page comes from the snap position, not the deltas, so onScrolled with dx and dy of 0
        // still reports 3.
        new ThemeScrollListener(1, new SnapPager(new PageSnapHelper(), list.getLayoutManager()), (PageListener) pages::add)
                .onScrolled(list, 0, 0);
        assertEquals(List.of(3), pages);
    }

    @Test
    public void idleWorkRunsOnlyOnceTheListSettles() {
        List<View> idle = new ArrayList<>();
        // The idle callback records the view it is handed, so the test can see whether, and how
        // often, idle work ran.
        ScrollWorkState state = new ScrollWorkState((owner, view) -> idle.add(view));
        ThemeScrollListener listener = new ThemeScrollListener(0, state, Robolectric.buildActivity(ScopeOwner.class).get());
        listener.onScrollStateChanged(list, 0);
        // Entering idle stores a launched job; the test keeps it to check that it is cancelled
        // later.
        LaunchedJob first = (LaunchedJob) state.idleJob;
        listener.onScrollStateChanged(list, 1);
        // Starting a drag cancels the pending idle job and clears the slot, so no stale work
        // survives.
        assertTrue(first.job.isCancelled());
        assertNull(state.idleJob);
        listener.onScrollStateChanged(list, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Only one entry appears, so the cancelled first job never ran its work; only the second,
        // launched after the drag ended, did.
        assertEquals(List.of(list), idle);
    }
}
