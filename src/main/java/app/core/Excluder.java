/*
 * Holds two strategy lists, one per direction, each created on its first use, plus a static test
 * for classes that cannot be bound.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Decides which fields are left out of JSON binding: fields of anonymous or local classes always,
 * others by the exclusion strategies of each direction.
 */
public final class Excluder {
    public List serializationStrategies;
    public List deserializationStrategies;

    /**
     * True for an anonymous or local class that is not an enum: such a class can't be made from JSON.
     */
    public static boolean isSimpleClass(Class type) {
        // Enums pass even when anonymous, because an enum constant with a body has an anonymous
        // class.
        return !Enum.class.isAssignableFrom(type) && (type.isAnonymousClass() || type.isLocalClass());
    }

    /**
     * Makes the strategy list of the given direction, empty, on its first use.
     */
    public void prepare(boolean serialize) {
        // Only a null list is replaced, so strategies already added survive repeated calls.
        if (serialize && serializationStrategies == null) {
            serializationStrategies = new ArrayList();
        } else if (!serialize && deserializationStrategies == null) {
            deserializationStrategies = new ArrayList();
        }
    }
}
