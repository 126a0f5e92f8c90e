/*
 * Resolves the adapter that an AdapterAnnotation points Gson to, building the named class through
 * Gson's constructor helper.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

public final class JsonAdapterFactory {
    /**
     * Makes the class an AdapterAnnotation names and gives its adapter for type: the class itself
     * when it is a TypeAdapter, or what it creates when it is a TypeAdapterFactory (which may be
     * null). Any other class is refused.
     */
    public static TypeAdapter getTypeAdapter(ConstructorConstructor constructorConstructor, Gson gson, TypeToken type,
            AdapterAnnotation annotation) {
        // Builds an instance of the annotation's class; how it is made is left to the
        // ConstructorConstructor.
        Object instance = constructorConstructor.get(TypeToken.get(annotation.value())).construct();
        if (instance instanceof TypeAdapter) {
            // nullSafe wraps the adapter so that JSON nulls and null values are dealt with before
            // the adapter is reached.
            return ((TypeAdapter) instance).nullSafe();
        }
        if (instance instanceof TypeAdapterFactory) {
            TypeAdapter adapter = ((TypeAdapterFactory) instance).create(gson, type);
            // A factory returns null for types it does not handle, and that null is passed on to
            // the caller.
            return adapter == null ? null : adapter.nullSafe();
        }
        throw new IllegalArgumentException(instance.getClass().getName()
                + " is neither a TypeAdapter nor a TypeAdapterFactory, for " + type);
    }
}
