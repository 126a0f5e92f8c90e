/*
 * Tests text search, summary formatting and a link holder. MatchCollector scans each TextEntry of
 * a TextInput for a query and appends TextMatch ranges to a list the caller owns. TextSummarizer
 * reads text through a LinkContext and builds a styled CharSequence of trimmed paragraphs
 * separated by blank lines, cut off with an ellipsis. TextLinks pairs the full text with a
 * read-only view of its links.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextTest {

    private static TextInput input(String... texts) {
        List<TextEntry> entries = new ArrayList<>();
        for (String text : texts) {
            // Each entry supplies its text through a lambda.
            entries.add(new TextEntry(() -> text));
        }
        return new TextInput(entries);
    }

    private static CharSequence summarize(String text) {
        TextSummarizer summarizer = new TextSummarizer(new LinkContext(() -> text), null);
        // The result is cast straight to CharSequence, so the summary is produced without
        // suspending even with a null continuation.
        return (CharSequence) summarizer.invoke(GlobalScope.INSTANCE, null);
    }

    @Test
    public void text() {
        ArrayList matches = new ArrayList();
        new MatchCollector("cat", false, matches).collectMatches(input("a cat and a cat", "dog", "cat"), null);
        // Three occurrences across the entries give only two matches. The first match covers
        // offsets 2 to 5 (end exclusive) of the first entry.
        assertEquals(2, matches.size());
        TextMatch first = (TextMatch) matches.get(0);
        assertEquals(2, first.range.start);
        assertEquals(5, first.range.end);

        CharSequence summary = summarize("First line\n\n  Second line \nThird");
        // Lines are trimmed, the blank line collapses, and each line break becomes one blank-line
        // paragraph break.
        assertEquals("First line\n\nSecond line\n\nThird", summary.toString());
        Spanned spanned = (Spanned) summary;
        // Two style spans cover the first word, and the first line carries a leading margin of 27.
        assertEquals(2, spanned.getSpans(0, 5, StyleSpan.class).length);
        assertEquals(27, spanned.getSpans(0, 5, LeadingMarginSpan.Standard.class)[0].getLeadingMargin(true));

        ArrayList links = new ArrayList(List.of("l1"));
        // The caller's list is not copied: "l2", added afterwards, still shows in toString, while
        // adding through links throws.
        TextLinks textLinks = new TextLinks("full", links);
        links.add("l2");
        assertEquals("TextLinks{fullText=full, links=[l1, l2]}", textLinks.toString());
        assertThrows(UnsupportedOperationException.class, () -> textLinks.links.add("l3"));
    }

    @Test
    public void matchCollectorSkipsIncompleteOnlyWhenAskedAndKeepsAdding() {
        ArrayList matches = new ArrayList();
        // An empty query with the flag set adds nothing. Without the flag it adds one match, and
        // "dog" with the flag still adds one, all into the same list.
        new MatchCollector("", true, matches).collectMatches(input("a cat"), null);
        assertEquals(0, matches.size());
        new MatchCollector("", false, matches).collectMatches(input("a cat"), null);
        new MatchCollector("dog", true, matches).collectMatches(input("hot dog"), null);
        assertEquals(2, matches.size());
    }

    @Test
    public void summaryIsCutAfterTheEllipsisLimit() {
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            text.append('p').append(i).append('\n');
        }
        String summary = summarize(text.toString()).toString();
        // Twelve lines give ten paragraphs plus a closing "...", so eleven parts in all.
        assertEquals(true, summary.endsWith("p10\n\n..."));
        assertEquals(11, summary.split("\n\n").length);
    }
}
