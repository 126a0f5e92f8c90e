/*
 * Reads and writes one object field through reflection and the field's TypeAdapter, under its JSON
 * name. Adapter calls write only for serialized fields and read only for deserialized ones. These
 * methods do not check those flags themselves.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * One field under one JSON name, with the adapter of its type. The adapter is the one the factory
 * chose, from the field's annotation or from the context, so the remaining arguments are not kept.
 */
public final class BoundField {
    public final String name;
    public final boolean serialized;
    public final boolean deserialized;
    public final Field field;
    public final TypeAdapter typeAdapter;
    public final boolean isPrimitive;

    public BoundField(String name, boolean serialized, boolean deserialized, Field field, boolean jsonAdapterPresent,
            TypeAdapter typeAdapter, Gson context, TypeToken fieldType, boolean isPrimitive) {
        this.name = name;
        this.serialized = serialized;
        this.deserialized = deserialized;
        this.field = field;
        this.typeAdapter = typeAdapter;
        this.isPrimitive = isPrimitive;
    }

    /**
     * Writes the name and the field's value of source.
     */
    public void write(JsonWriter writer, Object source) throws IOException {
        // The name must come before the value, because JsonWriter expects a name and then a value
        // inside an object.
        writer.name(name);
        typeAdapter.write(writer, get(source));
    }

    /**
     * Reads a value into the field of target; a JSON null leaves a primitive field as it is.
     */
    public void read(JsonReader reader, Object target) throws IOException {
        Object value = typeAdapter.read(reader);
        // A null for a non-primitive field is stored as null. For a primitive field, Field.set
        // with null would throw IllegalArgumentException, so the field is left with its
        // constructed value.
        if (value != null || !isPrimitive) {
            try {
                field.set(target, value);
            } catch (IllegalAccessException e) {
                // Field.set and Field.get throw IllegalAccessException when the field has not been
                // opened (see AccessibilityPolicy). That exception is rethrown as gson's unchecked
                // JsonIOException naming the field.
                throw new JsonIOException("Cannot set field " + field, e);
            }
        }
    }

    private Object get(Object source) {
        try {
            return field.get(source);
        } catch (IllegalAccessException e) {
            throw new JsonIOException("Cannot get field " + field, e);
        }
    }
}
