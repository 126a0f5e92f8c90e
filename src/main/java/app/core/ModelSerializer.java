/*
 * Each model class is read once into parallel arrays: its non-static declared fields, one
 * IndexedSerializer per field chosen by the field's type, and a class descriptor whose element
 * names are the field names. Writing walks these arrays by index. Reading lets the decoder's
 * element indexes pick both the field and its serializer. Subclasses supply the model class
 * through the protected constructor.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes a model class as a structure of its instance fields in declaration order, each an int,
 * String, double or long, under the class's name. Reading makes the model with its no-argument
 * constructor and sets each field read.
 */
public class ModelSerializer implements KSerializer {
    // In IndexedSerializer's order.
    private static final List FIELD_TYPES = Arrays.asList(int.class, String.class, double.class, long.class);

    public final Class type;
    public final Field[] fields;
    public final KSerializer[] serializers;
    public final SerialDescriptorImpl descriptor;

    protected ModelSerializer(Class type) {
        this.type = type;
        List own = new ArrayList();
        // getDeclaredFields skips inherited fields, and the platform does not promise its order.
        // Element i is tied to fields[i], so the writer and the reader must see the same order.
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                own.add(field);
            }
        }
        fields = (Field[]) own.toArray(new Field[0]);
        serializers = new KSerializer[fields.length];
        String[] names = new String[fields.length];
        SerialDescriptor[] elements = new SerialDescriptor[fields.length];
        for (int i = 0; i < fields.length; i++) {
            // indexOf gives 0 for int, 1 for String, 2 for double and 3 for long, so a long field
            // gets IndexedSerializer(3). A field of any other type yields -1.
            serializers[i] = new IndexedSerializer(FIELD_TYPES.indexOf(fields[i].getType()));
            names[i] = fields[i].getName();
            elements[i] = serializers[i].getDescriptor();
        }
        // The descriptor takes the canonical class name and is not nullable; its elements carry
        // the field names and each serializer's descriptor.
        descriptor = new SerialDescriptorImpl(type.getCanonicalName(), DescriptorKind.CLASS, false, names, elements, null,
                new Annotation[0]);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        try {
            for (int i = 0; i < fields.length; i++) {
                // Each field is read reflectively. If access is refused, the
                // IllegalAccessException is rethrown wrapped in IllegalStateException.
                out.encodeSerializableElement(descriptor, i, serializers[i], fields[i].get(value));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // If a field access fails, the exception leaves the loop before endStructure is reached.
        out.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        try {
            // Requires a no-argument constructor; if it is missing, the
            // ReflectiveOperationException is rethrown wrapped in IllegalStateException.
            Object model = type.getDeclaredConstructor().newInstance();
            // Elements are taken in whatever order the decoder reports them, until DECODE_DONE.
            // Fields it never reports keep the values the constructor gave them.
            for (int i = in.decodeElementIndex(descriptor); i != CompositeDecoder.DECODE_DONE; i = in.decodeElementIndex(descriptor)) {
                // Passing null as the previous value makes each element decode afresh rather than
                // merge into an existing value.
                fields[i].set(model, in.decodeSerializableElement(descriptor, i, serializers[i], null));
            }
            in.endStructure(descriptor);
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
