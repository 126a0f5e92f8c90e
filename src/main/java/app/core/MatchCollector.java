/*
 * Scans each entry of a TextInput for the first occurrence of a fixed pattern. For each hit it
 * adds a TextMatch to the list passed in by the caller, changing that list in place rather than
 * returning the matches.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class MatchCollector implements TextProcessor {
    public final ArrayList matches;
    public final String pattern;
    public final boolean skipEmpty;

    public MatchCollector(String pattern, boolean skipEmpty, ArrayList matches) {
        this.pattern = pattern;
        this.skipEmpty = skipEmpty;
        this.matches = matches;
    }

    @Override
    public final Object collectMatches(Object value, Continuation continuation) {
        // The cast is unchecked, so a value that is not a TextInput throws ClassCastException.
        List<TextEntry> entries = (List<TextEntry>) ((TextInput) value).entries;
        String search = this.pattern;
        Collection collection = this.matches;
        for (TextEntry textEntry : entries) {
            String text = textEntry.source.text();
            // Only the first occurrence in each entry is found. The recorded range covers the match.
            int index = StringSearch.indexOf(text, search, 0, false, 6);
            if (index != -1) {
                TextMatch textMatch = new TextMatch(textEntry, new TextRange(index, index + search.length()), search);
                // When skipEmpty is false, every found match is kept. When it is true, only
                // matches whose complete flag is set are added.
                if (textMatch.complete || !this.skipEmpty) {
                    collection.add(textMatch);
                }
            }
        }
        // The continuation is unused; the method never suspends and reports completion with
        // ApplyResult.INSTANCE.
        return ApplyResult.INSTANCE;
    }
}
