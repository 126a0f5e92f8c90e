/*
 * Runs the action chosen by kind. For kind 0 it casts target to VotingResultsTipController and
 * stores true under a boolean preference key, so the tip stays dismissed.
 */
package app.core;

/**
 * The voting tip's show button: once the results are shown, the tip is dismissed.
 */
public final class ShowResultsAction implements Runnable {
    public final int kind;
    public final Object target;

    public ShowResultsAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Any other kind does nothing. apply writes in the background, so the flag may not be on
        // disk yet when run returns.
        if (kind == 0) {
            ((VotingResultsTipController) target).preferences.edit()
                    .putBoolean("dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED", true).apply();
        }
    }
}
