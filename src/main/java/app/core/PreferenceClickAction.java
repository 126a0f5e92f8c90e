/*
 * Handles a settings preference click, choosing the action by the selector given at construction.
 * Selector 0 opens the link string resource in a VIEW intent and records a preference event. Any
 * other value records a credits event and posts a credits dialog built from the host's credits
 * state.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dralalio.launcher.R;

public final class PreferenceClickAction implements PreferenceClickListener {
    public final int requestCode;
    public final SettingsHost host;

    public PreferenceClickAction(SettingsHost settingsHost, int i) {
        this.requestCode = i;
        this.host = settingsHost;
    }

    @Override
    public final boolean onPreferenceClick(PreferenceContext preferenceContext) {
        switch (this.requestCode) {
            case 0:
                PrefsHost prefsHost = this.host;
                Context context = prefsHost.context;
                String string = context.getString(R.string.discord_link);
                // The preference's own request code is passed to the launcher, not this action's
                // selector field.
                IntentLauncher.launch(new Intent("android.intent.action.VIEW", Uri.parse(string)), context, preferenceContext.requestCode);
                SettingsEvent.startWork(prefsHost.preferenceContext, "pref_discord");
                return false;
            default:
                SettingsHost settingsHost = this.host;
                SettingsEvent.startWork(settingsHost.preferenceContext, "pref_credits");
                CreditsState creditsState = settingsHost.state;
                // The dialog is not shown here; it is posted on the host's event bus, with all
                // four values read from the host's credits state.
                settingsHost.eventBus.post(new CreditsDialogItem(creditsState.dialog, creditsState.creditsUrl, creditsState.packageName, creditsState.version));
                return false;
        }
    }
}
