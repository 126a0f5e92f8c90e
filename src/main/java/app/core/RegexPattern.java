/*
 * Wraps a compiled java.util.regex.Pattern and keeps it unchanged in a public field for callers to
 * match with.
 */
package app.core;

import java.util.regex.Pattern;

/**
 * A regular expression over a compiled pattern.
 */
public final class RegexPattern {
    public final Pattern nativePattern;

    public RegexPattern(Pattern nativePattern) {
        this.nativePattern = nativePattern;
    }
}
