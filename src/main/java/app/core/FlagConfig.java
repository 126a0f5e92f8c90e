/*
 * Static helpers: createScope wraps a context in a CoroutineScopeHandle, and namesOf lists a
 * serial descriptor's element names in index order.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Shared helpers of several callers.
 */
public final class FlagConfig {
    /** The flag configuration in force; flags read their defaults until one is set. */
    public static volatile Object instance;

    private FlagConfig() {
    }

    // A scope whose work runs in the given context.
    public static CoroutineScopeHandle createScope(CoroutineContext context) {
        return new CoroutineScopeHandle(context);
    }

    /**
     * The element names of a descriptor, in order: the cached set when the descriptor keeps one.
     */
    public static Set namesOf(SerialDescriptor descriptor) {
        // A descriptor that implements NameCache answers from its own set, so the set is not
        // rebuilt on each call.
        if (descriptor instanceof NameCache) {
            return ((NameCache) descriptor).getElementNames();
        }
        // A LinkedHashSet keeps index order but drops repeated names, so its size can be smaller
        // than the element count.
        Set names = new LinkedHashSet(descriptor.getElementsCount());
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            names.add(descriptor.getElementName(i));
        }
        return names;
    }
}
