/*
 * Its single method returns the descriptor's element names as a Set.
 */
package app.core;

import java.util.Set;

/**
 * A descriptor that keeps its element names as a set, computed once.
 */
public interface NameCache {
    Set getElementNames();
}
