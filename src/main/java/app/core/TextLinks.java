/*
 * Pairs a piece of text with its list of links and keeps the list behind an unmodifiable view.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

public final class TextLinks {
    public static final int defaultFlags;

    public final String fullText;
    public final List links;

    static {
        defaultFlags = 0;
        // Created for their side effects only; the results are not kept.
        Executors.newFixedThreadPool(1);
        new Handler(Looper.getMainLooper());
    }

    public TextLinks(String fullText, ArrayList links) {
        this.fullText = fullText;
        // The view is not a copy, so later changes to the ArrayList passed in show through links.
        this.links = Collections.unmodifiableList(links);
    }

    @Override
    public final String toString() {
        // Locale.US keeps the output independent of the device locale; both fields are rendered
        // with their own toString.
        return String.format(Locale.US, "TextLinks{fullText=%s, links=%s}", new Object[]{this.fullText, this.links});
    }
}
