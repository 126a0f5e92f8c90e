/*
 * Supplies the voting-results tip. The constructor joins the tip hub and starts listening to
 * shared preferences. On run, or when either tip preference key changes, the controller asks the
 * dispatcher to re-evaluate that tip type. shouldShow gates the tip on a voting setting, available
 * results and both preference flags, and buildTip produces the card with a show-results action.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

public final class VotingResultsTipController implements TipProvider, Task,
    SharedPreferences.OnSharedPreferenceChangeListener {

  public final SharedPreferences preferences;
  public final TipDispatcher tipDispatcher;
  public final ContextProvider context;
  public final TipRegistry tipRegistry;
  public final CoroutineKey tipState;

  public VotingResultsTipController(SharedPreferences preferences,
      TipHub tipHub, ContextProvider votingContext, TipRegistry tipRegistry,
      CoroutineKey tipState, TipDispatcher tipDispatcher) {
    this.preferences = preferences;
    this.context = votingContext;
    this.tipRegistry = tipRegistry;
    this.tipState = tipState;
    this.tipDispatcher = tipDispatcher;
    tipHub.listeners.add(this);
    preferences.registerOnSharedPreferenceChangeListener(this);
  }

  @Override
  public final Step buildTip(TipType type, StepHost stepHost) {
    // Only the voting-results tip type is handled, and any other type is a caller error.
    if (type != TipType.ANYCON_VOTING_RESULTS) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    Context context = (Context) stepHost.context;
    return TipStep.create((TipStep) stepHost.stepState, stepHost, 0,
        StringFormatter.format(context, R.string.concatenation_dot,
            R.string.anycons_voting_title, R.string.voting_results_subtitle, null, null, 24),
        R.string.button_show, R.drawable.ic_ip_act_vote_sent,
        new ShowResultsAction(0, this), 210);
  }

  @Override
  public final void run() {
    this.tipDispatcher.dispatch(TipType.ANYCON_VOTING_RESULTS, this);
  }

  @Override
  public final boolean shouldShow(TipType tipType) {
    if (tipType != TipType.ANYCON_VOTING_RESULTS) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    Boolean showResults =
        ((VotingContext) this.context).settings.get("anycon_voting_show_results");
    // A missing setting counts as disabled.
    boolean isEnabled = showResults != null ? showResults.booleanValue() : false;
    if (isEnabled && !((VotingContext) this.context).getResults().isEmpty()) {
      // Hide-always defaults to true, so the tip stays hidden until that key is stored as false.
      // For example, an unset dismissed key with hide-always set to false shows the tip.
      return !preferences.getBoolean("dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED", false)
          && !preferences.getBoolean("dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_HIDE_ALWAYS", true);
    }
    return false;
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
      String patternKey) {
    // Other keys are ignored, so unrelated preference writes do not re-run the tip check.
    if (Equivalence.areEqual(patternKey,
        "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED")
        || Equivalence.areEqual(patternKey,
        "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_HIDE_ALWAYS")) {
      this.tipDispatcher.dispatch(TipType.ANYCON_VOTING_RESULTS, this);
    }
  }

}
