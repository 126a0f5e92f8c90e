/*
 * Static helpers that turn the CharSequence into a String and search it; none of them changes the
 * text.
 */
package app.core;

/**
 * Character searches in text. The mask says which arguments were left out and take their
 * defaults: bit 2 the start index (0 searching forwards, the last index searching backwards),
 * bit 4 ignoreCase (false).
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        return text.toString().indexOf(c, startIndex);
    }

    public static int indexOf(CharSequence text, String search, int startIndex, boolean ignoreCase, int mask) {
        // For example, mask 6 searches from index 0 and case-sensitively, whatever startIndex and
        // ignoreCase were passed.
        int from = (mask & 2) != 0 ? 0 : Math.max(startIndex, 0);
        boolean ignore = (mask & 4) == 0 && ignoreCase;
        String s = text.toString();
        // The last start tried is the length minus the search length. An empty search therefore
        // matches at from whenever from is within the text, and a search longer than the text
        // returns -1.
        for (int i = from; i <= s.length() - search.length(); i++) {
            if (s.regionMatches(ignore, i, search, 0, search.length())) {
                return i;
            }
        }
        return -1;
    }

    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        if ((mask & 2) != 0) {
            // An empty text gives a start of -1, for which String.lastIndexOf returns -1.
            startIndex = text.length() - 1;
        }
        return text.toString().lastIndexOf(c, startIndex);
    }
}
