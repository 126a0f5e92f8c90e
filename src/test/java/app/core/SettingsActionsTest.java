/*
 * Checks settings click handlers and a stored-flag toggle under Robolectric. PreferenceClickAction
 * takes a host and an action index. Index 0 starts a view activity for a link string, while index
 * 5 posts a credits item to the host's event bus instead. Each click also records a preference key
 * on the screen. The second test runs one KeyLookupContinuation twice, once directly and once as a
 * suspend lambda on the IO dispatcher, and each run flips the boolean stored under a single
 * preferences key.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import dralalio.launcher.R;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActionsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsActions() {
        PreferenceContext screen = new PreferenceContext(3);
        SettingsHost host = new SettingsHost(app, screen, new CreditsState("credits", "https://example.org/credits", "dralalio.launcher", "1.2"));

        // Returning false means the click is reported as not consumed.
        assertFalse(new PreferenceClickAction(host, 0).onPreferenceClick(screen));
        // getNextStartedActivity removes the intent from the queue, so the later assertNull sees
        // only what the second click started.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(app.getString(R.string.discord_link)), opened.getData());
        assertEquals(List.of("pref_discord"), screen.events);
        // A link click posts nothing to the bus.
        assertTrue(host.eventBus.posted.isEmpty());

        assertFalse(new PreferenceClickAction(host, 5).onPreferenceClick(screen));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(List.of("pref_discord", "pref_credits"), screen.events);
        // The posted item carries the four CreditsState values in constructor order.
        CreditsDialogItem item = (CreditsDialogItem) host.eventBus.posted.get(0);
        assertEquals(List.of("credits", "https://example.org/credits", "dralalio.launcher", "1.2"),
                List.of(item.dialog, item.url, item.packageName, item.version));
    }

    @Test
    public void keyLookupFlipsTheStoredFlag() throws Exception {
        SharedPreferences preferences = app.getSharedPreferences("keys", Context.MODE_PRIVATE);
        // The preferences are supplied through a lambda rather than passed directly.
        KeyLookupContinuation lookup = new KeyLookupContinuation(() -> preferences, null);
        // The first run finds the flag absent, stores true and returns that new value.
        assertEquals(Boolean.TRUE, lookup.invoke(null, null));
        assertTrue(preferences.getBoolean("dralalio.launcher.key.gvSsAw54FS", false));
        // Started by Kotlin on another dispatcher, as a suspend lambda.
        assertEquals(Boolean.FALSE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> BuildersKt.withContext(Dispatchers.getIO(), lookup, c)));
        // A default of true here proves the key is really stored as false, not just missing.
        assertFalse(preferences.getBoolean("dralalio.launcher.key.gvSsAw54FS", true));
    }
}
