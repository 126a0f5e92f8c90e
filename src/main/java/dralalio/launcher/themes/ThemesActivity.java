/*
 * Builds one coloured card per theme from ThemesViewModel and places the cards in a RecyclerView.
 * It then attaches a snap helper and a scroll listener that receives the whole activity. Views and
 * helpers are created in onCreate, so those fields are null before it runs.
 */
package dralalio.launcher.themes;

import android.app.Activity;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.core.CardSnapHelper;
import app.core.LabelCatalog;
import app.core.LazyRef;
import app.core.ListLayoutManager;
import app.core.ThemeEntry;
import app.core.ThemeScrollListener;
import app.core.ThemesViewModel;
import dralalio.launcher.R;
import dralalio.launcher.screen.CustomExtendedFab;

/**
 * The themes screen: a row of theme cards and the button that applies the snapped one.
 */
public class ThemesActivity extends Activity {
    public ThemesViewModel viewModel;
    public RecyclerView themeRecycler;
    public CustomExtendedFab applyButton;
    public CardSnapHelper snapHelper;
    public final Interpolator colorInterpolator = new AccelerateDecelerateInterpolator();
    /**
     * The lambda runs only when LazyRef calls it, so getResources is not called while the activity
     * is being constructed.
     */
    public final LazyRef labels = new LazyRef(() -> new LabelCatalog(getResources().getStringArray(R.array.theme_labels)));
    /**
     * -1 means no card has been selected yet; valid positions start at 0.
     */
    public int selectedPosition = -1;
    /**
     * Defaults to a clock-tick haptic on the given view. It can be replaced because the field is
     * not final.
     */
    public SelectionFeedback selectionFeedback = view -> view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.themes_activity);
        viewModel = new ThemesViewModel();
        themeRecycler = findViewById(R.id.theme_recycler);
        applyButton = findViewById(R.id.apply_button);
        snapHelper = new CardSnapHelper();
        themeRecycler.setLayoutManager(new ListLayoutManager());
        // Cards are sized in dp: at density 2.0 a card is 480 by 720 px. The int casts drop
        // fractions, so at density 1.75 the width is 240 × 1.75 = 420.
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < viewModel.themes.size; i++) {
            View card = new View(this);
            card.setBackgroundColor(((ThemeEntry) viewModel.themes.get(i)).palette.accent);
            themeRecycler.addView(card, new FrameLayout.LayoutParams((int) (240 * density), (int) (360 * density)));
        }
        // The snapping is attached only after every card is added, and the scroll listener is
        // registered last.
        snapHelper.attachToRecyclerView(themeRecycler);
        themeRecycler.addOnScrollListener(new ThemeScrollListener(this));
    }

    /**
     * What the screen does when another card is snapped.
     */
    public interface SelectionFeedback {
        void perform(View view);
    }
}
