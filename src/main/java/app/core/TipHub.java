/*
 * Keeps a mutable, unsynchronized list of tip providers that starts empty.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the providers of the tips the app may show.
 */
public final class TipHub {
    public final List<TipProvider> listeners = new ArrayList<>();
}
