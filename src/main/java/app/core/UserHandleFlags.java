/*
 * Maps user handles to boolean flags and answers lookups, treating unknown handles as off.
 */
package app.core;

import android.os.UserHandle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UserHandleFlags implements Describable {
    public final Object value;

    /**
     * Maps each handle to its flag in build order. With no handles the shared empty map is used.
     */
    public UserHandleFlags(final RequestOptions requestOptions) {
        final ArrayList build = requestOptions.build();
        Map map;
        if (build.size() > 0) {
            // The initial capacity is never below 16.
            final int capacity = MapCapacity.capacityFor(Partitions.partition((Iterable<?>) build, 10));
            final Map<Object, Object> hashMap = new LinkedHashMap<Object, Object>(capacity < 16 ? 16 : capacity);
            for (final Object next : build) {
                final UserHandle handle = (UserHandle) next;
                boolean enabled;
                // When FeatureFlags.ENABLED is false every handle maps to false, yet each handle
                // still gets an entry.
                if (FeatureFlags.ENABLED) {
                    enabled = HandleChecks.isEnabled(requestOptions.value, handle);
                } else {
                    enabled = false;
                }
                hashMap.put(next, enabled);
            }
            map = hashMap;
        } else {
            map = EmptyMaps.value;
        }
        this.value = map;
    }

    /**
     * Takes the value as given; isEnabledFor expects it to be a Map whose values are Booleans.
     */
    public UserHandleFlags(final Object value) {
        this.value = value;
    }

    /**
     * Returns false for a handle that has no entry, instead of failing on unboxing null.
     */
    public boolean isEnabledFor(final UserHandle userHandle) {
        final Object flag = ((Map) this.value).get(userHandle);
        if (flag == null) {
            return false;
        }
        return (boolean) flag;
    }

    @Override
    public String describe() {
        // The message embeds the string form of value.
        return "attempted to overwrite the existing value '" + this.value + "'";
    }

    /**
     * Sets up the default provider when none exists and briefly holds the shared lock, then always
     * throws, so it never returns a value.
     */
    public Object requireContext() {
        if (ArgumentProvider.provider == null) {
            ArgumentProvider.provider = new DefaultProvider();
        }
        synchronized (ArgumentProvider.lock) {}
        throw new IllegalStateException("Must call PhenotypeContext.setContext() first");
    }
}
