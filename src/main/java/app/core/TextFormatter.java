/*
 * Turns raw text into a list of styled paragraphs and joins such a list back into one spannable
 * text. applyStyle splits on newlines, drops blank lines and layers spans from a chain of
 * StyleWrapper objects that may end in a ParagraphStyle. truncateLines then joins the result with
 * separators and stops at the Ellipsis limit.
 */
package app.core;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits text into styled paragraphs and joins them again.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    /**
     * Returns the non-blank lines of text, trimmed, each spanned by the styles of the chain.
     */
    public static List<CharSequence> applyStyle(String text, StyleWrapper style) {
        List<CharSequence> paragraphs = new ArrayList<>();
        // Splitting on \n alone can leave a trailing \r on each line, but trim removes it; "  a
        // \n\n b" yields a and b.
        for (String line : text.split("\n")) {
            String paragraph = line.trim();
            if (paragraph.isEmpty()) {
                continue;
            }
            SpannableString styled = new SpannableString(paragraph);
            Object current = style;
            // Walks the chain from outer to inner, adding one StyleSpan per wrapper over the whole
            // paragraph; a null style adds no span.
            while (current instanceof StyleWrapper) {
                StyleWrapper wrapper = (StyleWrapper) current;
                styled.setSpan(new StyleSpan(wrapper.style), 0, paragraph.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                current = wrapper.inner;
            }
            // Only the object that ends the chain can add an indent, and only when it is a
            // ParagraphStyle.
            if (current instanceof ParagraphStyle) {
                styled.setSpan(new LeadingMarginSpan.Standard(((ParagraphStyle) current).indent), 0,
                    paragraph.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            paragraphs.add(styled);
        }
        return paragraphs;
    }

    /**
     * Joins the paragraphs with separator between prefix and postfix (none when null). Past the
     * ellipsis' limit the rest is left out and "..." stands in their place. The mask marks the
     * arguments the caller left at their defaults; the nulls it marks mean none.
     */
    public static CharSequence truncateLines(List<CharSequence> paragraphs, CharSequence separator,
            CharSequence prefix, CharSequence postfix, Ellipsis ellipsis, int mask) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        if (prefix != null) {
            out.append(prefix);
        }
        for (int i = 0; i < paragraphs.size(); i++) {
            if (i > 0) {
                out.append(separator);
            }
            // With four paragraphs and a limit of 2 the output is p0, sep, p1, sep, "..."; a limit
            // of 0 gives only "..." between prefix and postfix, and a negative limit or one at or
            // past the size keeps every paragraph.
            if (i == ellipsis.limit) {
                out.append("...");
                break;
            }
            out.append(paragraphs.get(i));
        }
        if (postfix != null) {
            out.append(postfix);
        }
        return out;
    }
}
