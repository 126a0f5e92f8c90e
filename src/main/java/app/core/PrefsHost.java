/*
 * Bundles the two things a settings action needs, an Android context and the preference it records
 * to, into one immutable holder.
 */
package app.core;

import android.content.Context;

/**
 * What a settings action runs in: the context and the preference its events are recorded against.
 */
public class PrefsHost {
    public final Context context;
    public final PreferenceContext preferenceContext;

    public PrefsHost(Context context, PreferenceContext preferenceContext) {
        this.context = context;
        this.preferenceContext = preferenceContext;
    }
}
