/*
 * RecyclerView scroll callback whose behaviour is chosen by kind, with data and activity cast to
 * different types for each kind. Kind 0 cancels the pending idle job on every state change and
 * launches a new one once scrolling stops. Kind 1 reports the snapped page to a PageListener. Kind
 * 2 drives a theme picker: it forwards scroll state to the view model, scales cards by their
 * distance from the centre, and recolours and relabels the apply button as cards pass. Other kinds
 * do nothing.
 */
package app.core;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.themes.ThemesActivity;

public final class ThemeScrollListener extends ScrollCallback {
    public final int kind;
    public final Object data;
    public final Object activity;

    /**
     * data and activity must match the types their kind casts them to below, or the callbacks
     * throw ClassCastException.
     */
    public ThemeScrollListener(int kind, Object data, Object activity) {
        super();
        this.kind = kind;
        this.data = data;
        this.activity = activity;
    }

    /**
     * Kind 2 shortcut, whose data is the easing used for card scaling.
     */
    public ThemeScrollListener(ThemesActivity activity) {
        super();
        this.kind = 2;
        this.activity = activity;
        this.data = ThemeEasings.CARD_SCALE;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        switch (this.kind) {
            case 0:
                ScrollWorkState workState = (ScrollWorkState) data;
                CancellableJob previousJob = workState.idleJob;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                LaunchedJob job = null;
                // State 0 is RecyclerView's idle state; for any other state idleJob ends up null
                // after the cancel.
                if (i == 0) {
                    ScopeOwner owner = (ScopeOwner) activity;
                    job = Scheduler.launch(owner.scope, null, new IdleScrollTask(workState, owner, recyclerView, null), 3);
                }
                workState.idleJob = job;
                return;
            case 2:
                ThemesActivity themesActivity = (ThemesActivity) activity;
                StateCell scrollState = (themesActivity.viewModel == null ? null : themesActivity.viewModel).scrollState;
                Integer state = Integer.valueOf(i);
                // Every state change, idle or not, is stored in the view model as a boxed Integer.
                scrollState.updateState(null, state);
                return;
            default:
                return;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 1:
                SnapPager pager = (SnapPager) data;
                View snappedView = pager.snapHelper.findSnapView(pager.layoutManager());
                if (snappedView != null) {
                    ((PageListener) activity).onPageSnapped(pager.layoutManager().positionOf(snappedView));
                    return;
                }
                return;
            case 2:
                ListLayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    ThemesActivity themesActivity = (ThemesActivity) activity;
                    CardSnapHelper snapHelper = themesActivity.snapHelper;
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView != null) {
                        int position = layoutManager.positionOf(snapView);
                        // Only the first component of the snap distance is used.
                        int distance = snapHelper.distanceToSnap(layoutManager, snapView)[0];
                        AxisHelper axisHelper = snapHelper.axisHelper(layoutManager);
                        // offset is that distance as a fraction of the card size, so -50 on a 200
                        // pixel card gives -0.25, nextPosition becomes position plus 1, and 0.25
                        // goes to the colour interpolator.
                        float offset = (float) distance / axisHelper.decoratedSize(snapView);
                        // A negative distance means the next card is the one after the snapped one
                        int nextPosition = (offset < 0.0f ? 1 : offset > 0.0f ? -1 : 0) + position;
                        float interpolation = themesActivity.colorInterpolator.getInterpolation(Math.abs(offset));
                        float halfWidth = recyclerView.getWidth() / 2.0f;
                        ThemesViewModel viewModel = themesActivity.viewModel;
                        float scale = ((CardMetrics) viewModel.cardMetrics.current()).scale;
                        int childCount = recyclerView.getChildCount();
                        for (int childIndex = 0; childIndex < childCount; childIndex++) {
                            View childAt = recyclerView.getChildAt(childIndex);
                            // Each child's distance from the list centre is divided by half its
                            // size plus half the list width and capped at 1; on a 1000 pixel list,
                            // a 400 pixel card centred at 800 gives 300 / 700, about 0.43, before
                            // easing.
                            float eased = ((EasingInterpolator) this.data).getInterpolation(Math.min(1.0f, Math.abs(halfWidth - ((childAt.getLeft() + childAt.getRight()) / 2.0f)) / ((axisHelper.decoratedSize(childAt) / 2.0f) + halfWidth)));
                            // Cards shrink from the view model's scale by up to 12 percent,
                            // reaching 0.88 times scale at an eased value of 1.
                            childAt.setScaleX(scale * (1.0f - (0.120000005f * eased)));
                            childAt.setScaleY(scale * (1.0f - (0.120000005f * eased)));
                        }
                        // Colours and labels change only while the neighbouring position lies
                        // inside the theme list, so nothing is updated when it is -1 or equal to
                        // size; with an offset of 0 it equals position.
                        if (nextPosition >= 0) {
                            if (nextPosition < viewModel.themes.size) {
                                ThemeEntry currentEntry = (ThemeEntry) viewModel.themes.get(position);
                                ThemeEntry nextEntry = (ThemeEntry) viewModel.themes.get(nextPosition);
                                // interpolation is the fraction passed to ColorBlend.blend between
                                // the two themes' accents here and their onAccent colours below.
                                int backgroundColor = ColorBlend.blend(interpolation, currentEntry.palette.accent, nextEntry.palette.accent);
                                int foregroundColor = ColorBlend.blend(interpolation, currentEntry.palette.onAccent, nextEntry.palette.onAccent);
                                CustomExtendedFab customExtendedFab = themesActivity.applyButton;
                                if (customExtendedFab == null) {
                                    customExtendedFab = null;
                                }
                                customExtendedFab.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                                customExtendedFab.setIconTint(ColorStateList.valueOf(foregroundColor));
                                int rippleAlpha = (int) (255 * 0.15f);
                                // 255 times 0.15 truncates to 38, which after clamping to 0..255
                                // becomes the alpha byte over the foreground's RGB bits, giving a
                                // ripple of the foreground colour at about 15 percent opacity.
                                customExtendedFab.setRippleColor(ColorStateList.valueOf(((rippleAlpha < 0 ? 0 : rippleAlpha <= 255 ? rippleAlpha : 255) << 24) | (foregroundColor & 16777215)));
                                customExtendedFab.setTextColor(foregroundColor);
                                // selectedPosition holds the last snapped card, so the label, icon
                                // and selection feedback run once per change of snapped card, not
                                // on every scroll event.
                                if (position != themesActivity.selectedPosition) {
                                    ThemesViewModel viewModel5 = themesActivity.viewModel;
                                    boolean unlocked = ((ThemeEntry) (viewModel5 == null ? null : viewModel5).themes.get(position)).unlocked;
                                    LazyRef labels = themesActivity.labels;
                                    // A theme that is not unlocked takes its label from catalog
                                    // entry 6 instead of the apply string.
                                    themesActivity.applyButton.setText(unlocked ? themesActivity.getString(R.string.theme_button_apply) : ((LabelCatalog) labels.getValue()).entryAt(6, false).text);
                                    themesActivity.applyButton.setIconResource(unlocked ? R.drawable.ic_ip_act_done : R.drawable.ic_ip_act_niagara_pro);
                                    themesActivity.selectedPosition = position;
                                    themesActivity.selectionFeedback.perform(themesActivity.themeRecycler);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
