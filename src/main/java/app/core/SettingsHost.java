/*
 * Extends PrefsHost with a CreditsState given at construction and a new EventBus for each host.
 * The bus only appends posted items to an unsynchronized ArrayList and never removes them, so
 * whoever reads posted decides when items count as consumed.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings screen's host: its credits state and the bus the screen's dialog items are posted
 * to.
 */
public class SettingsHost extends PrefsHost {
    public final CreditsState state;
    public final EventBus eventBus = new EventBus();

    public SettingsHost(Context context, PreferenceContext preferenceContext, CreditsState state) {
        super(context, preferenceContext);
        this.state = state;
    }

    /**
     * Keeps the posted items in order until the screen shows them.
     */
    public static final class EventBus {
        public final List<Object> posted = new ArrayList<>();

        public void post(Object item) {
            posted.add(item);
        }
    }
}
