/*
 * Holds the voting's remote settings map and its results list as they were given at construction.
 */
package app.core;

import java.util.List;
import java.util.Map;

/**
 * The icon voting's state: its remote settings and the results so far.
 */
public final class VotingContext implements ContextProvider {
    public final Map<String, Boolean> settings;
    private final List<Object> results;

    public VotingContext(Map<String, Boolean> settings, List<Object> results) {
        this.settings = settings;
        this.results = results;
    }

    /**
     * Returns the constructor's list itself, so changes the caller makes to that list show up here
     * too.
     */
    public List<Object> getResults() {
        return results;
    }
}
