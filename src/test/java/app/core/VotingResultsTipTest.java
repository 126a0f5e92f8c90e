/*
 * Checks the controller that decides whether the voting-results tip is shown and builds its
 * content. The controller registers with the TipHub on construction, reads its on/off state from
 * shared preferences, and needs both the results setting and at least one result in VotingContext.
 * Preference writes are watched: the first relevant one dispatches the controller as a tip
 * provider, and a dismissal hides the tip. Unknown tip types are refused.
 */
package app.core;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.SharedPreferences;

import dralalio.launcher.R;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VotingResultsTipTest {
    private static final TipType TIP = TipType.ANYCON_VOTING_RESULTS;
    /**
     * Preference key whose true value marks the tip as dismissed.
     */
    private static final String DISMISSED = "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED";

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = app.getSharedPreferences("tips", 0);
    /**
     * Mutable copies, so a test can clear the setting or the results after the controller already
     * holds them.
     */
    private final Map<String, Boolean> settings = new HashMap<>(Map.of("anycon_voting_show_results", true));
    private final List<Object> results = new ArrayList<>(List.of("result"));
    private final List<TipProvider> dispatched = new ArrayList<>();
    private final TipHub hub = new TipHub();
    /**
     * The dispatcher lambda only records providers, so the test counts dispatches without showing
     * any UI; the two null arguments are never reached by these tests.
     */
    private final VotingResultsTipController controller = new VotingResultsTipController(preferences, hub,
            new VotingContext(settings, results), null, null, (type, provider) -> dispatched.add(provider));

    @Test
    public void votingResultsTip() {
        // Construction alone registers the controller as the hub's only listener.
        assertEquals(List.of(controller), hub.listeners);
        // With no hide-always key stored the tip stays hidden; writing it as false turns the tip
        // on.
        assertFalse(controller.shouldShow(TIP));
        preferences.edit().putBoolean("dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_HIDE_ALWAYS", false).commit();
        assertTrue(controller.shouldShow(TIP));
        // That preference write also dispatched the controller once as a provider.
        assertEquals(List.of(controller), dispatched);

        StepHost host = new StepHost();
        host.context = app;
        // The host only needs a context for the tip to resolve its strings.
        TipStep tip = (TipStep) controller.buildTip(TIP, host);
        assertEquals(app.getString(R.string.concatenation_dot, app.getString(R.string.anycons_voting_title),
                app.getString(R.string.voting_results_subtitle)), tip.title.toString());
        assertEquals(R.string.button_show, tip.buttonRes);
        assertEquals(R.drawable.ic_ip_act_vote_sent, tip.iconRes);

        preferences.edit().putBoolean("dralalio.launcher.key.OTHER", true).commit();
        preferences.edit().putBoolean(DISMISSED, true).commit();
        // Of these two writes only one reaches the dispatcher, bringing the count to 2.
        assertEquals(2, dispatched.size());
        assertFalse(controller.shouldShow(TIP));
    }

    @Test
    public void tipNeedsTheSettingAndResultsAndRefusesOtherTypes() {
        preferences.edit().putBoolean("dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_HIDE_ALWAYS", false).commit();
        results.clear();
        // An empty results list hides the tip even with the preference allowing it.
        assertFalse(controller.shouldShow(TIP));
        results.add("result");
        settings.clear();
        // Removing the setting entirely also hides the tip.
        assertFalse(controller.shouldShow(TIP));
        // A null type is refused with IllegalArgumentException by both entry points.
        assertThrows(IllegalArgumentException.class, () -> controller.shouldShow(null));
        assertThrows(IllegalArgumentException.class, () -> controller.buildTip(null, new StepHost()));
    }
}
