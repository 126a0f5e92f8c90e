package app.core;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VotingResultsTipTest {
    private static final TipType TIP = TipType.ANYCON_VOTING_RESULTS;
    private static final String DISMISSED = "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED";
    private static final String HIDE_ALWAYS = "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_HIDE_ALWAYS";

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = app.getSharedPreferences("tips", Context.MODE_PRIVATE);
    private final Map<String, Boolean> settings = new HashMap<>(Map.of("anycon_voting_show_results", true));
    private final List<Object> results = new ArrayList<>(List.of("result"));
    private final List<TipProvider> dispatched = new ArrayList<>();
    private final TipHub hub = new TipHub();
    private final VotingResultsTipController controller = new VotingResultsTipController(preferences, hub,
            new VotingContext(settings, results), null, null, (type, provider) -> dispatched.add(provider));

    @Test
    public void votingResultsTip() {
        assertEquals(List.of(controller), hub.listeners);
        assertFalse(controller.shouldShow(TIP));
        preferences.edit().putBoolean(HIDE_ALWAYS, false).commit();
        assertTrue(controller.shouldShow(TIP));
        assertEquals(List.of(controller), dispatched);

        StepHost host = new StepHost();
        host.context = app;
        TipStep tip = (TipStep) controller.buildTip(TIP, host);
        assertEquals(app.getString(R.string.concatenation_dot, app.getString(R.string.anycons_voting_title),
                app.getString(R.string.voting_results_subtitle)), tip.title.toString());
        assertEquals(R.string.button_show, tip.buttonRes);
        assertEquals(R.drawable.ic_ip_act_vote_sent, tip.iconRes);
    }

    @Test
    public void tipHidesWhenDismissedDisabledOrWithoutResults() {
        preferences.edit().putBoolean(HIDE_ALWAYS, false).putBoolean(DISMISSED, true).commit();
        assertFalse(controller.shouldShow(TIP));
        preferences.edit().putBoolean(DISMISSED, false).commit();
        assertTrue(controller.shouldShow(TIP));
        results.clear();
        assertFalse(controller.shouldShow(TIP));
        results.add("result");
        settings.remove("anycon_voting_show_results");
        assertFalse(controller.shouldShow(TIP));
    }

    @Test
    public void onlyItsOwnKeysAndTypeCount() {
        preferences.edit().putBoolean("dralalio.launcher.key.OTHER", true).commit();
        assertTrue(dispatched.isEmpty());
        preferences.edit().putBoolean(DISMISSED, true).commit();
        assertEquals(1, dispatched.size());
        assertThrows(IllegalArgumentException.class, () -> controller.shouldShow(null));
        assertThrows(IllegalArgumentException.class, () -> controller.buildTip(null, new StepHost()));
    }
}
