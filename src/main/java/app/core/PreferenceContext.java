/*
 * Pairs a fixed request code with a list of event strings that callers append to; the list starts
 * empty and is never replaced.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A settings screen's preference: the request code its intents are started with and the settings
 * events recorded against it.
 */
public class PreferenceContext {
    public final int requestCode;
    public final List<String> events = new ArrayList<>();

    public PreferenceContext(int requestCode) {
        this.requestCode = requestCode;
    }
}
