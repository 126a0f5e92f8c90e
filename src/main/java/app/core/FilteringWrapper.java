/*
 * Holds the wrapped parser, the list of keys to keep and an int kind, all fixed at construction;
 * the list is stored as given, not copied.
 */
package app.core;

import java.util.List;

/**
 * Wraps a parser so that only the listed stream keys are kept from what it parses.
 */
public final class FilteringWrapper implements LoadableParser {
    public final int kind;
    public final LoadableParser parser;
    public final List keys;

    public FilteringWrapper(int kind, LoadableParser parser, List keys) {
        this.kind = kind;
        this.parser = parser;
        this.keys = keys;
    }
}
