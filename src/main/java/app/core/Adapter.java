/*
 * A Gson TypeAdapter that maps an object to and from a JSON object through a map from names to
 * BoundField. Writing visits the fields in the map's iteration order. Reading builds the instance
 * first and then fills each field as its name arrives, so names may come in any order.
 */
package app.core;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Writes an object as a JSON object of its serialized bound fields, and reads one into a new instance
 * through the fields bound to each name; names with no such field are skipped.
 */
public final class Adapter extends TypeAdapter {
    public final ObjectConstructor constructor;
    public final Map boundFields;

    public Adapter(ObjectConstructor constructor, Map boundFields) {
        this.constructor = constructor;
        this.boundFields = boundFields;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        for (Object bound : boundFields.values()) {
            BoundField field = (BoundField) bound;
            if (field.serialized) {
                field.write(out, value);
            }
        }
        out.endObject();
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // A JSON null reads as null without calling the constructor.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Fields whose names are absent from the JSON keep whatever the constructor gave them. A
        // name seen twice is set twice, and the later value wins.
        Object instance = constructor.construct();
        in.beginObject();
        while (in.hasNext()) {
            BoundField field = (BoundField) boundFields.get(in.nextName());
            if (field == null || !field.deserialized) {
                // Skipping the value keeps the reader at the next name. For example,
                // {"x":1,"extra":[2]} with only x bound sets x and skips the array.
                in.skipValue();
            } else {
                field.read(in, instance);
            }
        }
        in.endObject();
        return instance;
    }
}
