/*
 * Base kotlinx.serialization serializer for collections, whose subclasses supply the descriptor
 * and the builder operations. serialize walks the value and encodes each element at indices 0, 1,
 * 2 and so on. deserialize goes through merge, which fills a mutable builder and turns it into the
 * result with build at the end.
 */
package app.core;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes a collection's elements in order through the element serializer, and reads them back into a
 * builder that the subclass makes, fills and turns into the result.
 */
public abstract class CollectionSerializer implements KSerializer {
    public final KSerializer element;

    protected CollectionSerializer(KSerializer element) {
        this.element = element;
    }

    public abstract Iterator builderIterator(Object obj);

    public abstract Object builder();

    public abstract Object toBuilder(Object obj);

    public abstract Object build(Object obj);

    public abstract int builderSize(Object obj);

    public abstract void insertElement(int index, Object obj, Object element);

    public abstract int size(Object obj);

    @Override
    public void serialize(Encoder encoder, Object value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder out = encoder.beginCollection(descriptor, builderSize(value));
        Iterator it = builderIterator(value);
        for (int i = 0; it.hasNext(); i++) {
            out.encodeSerializableElement(descriptor, i, element, it.next());
        }
        out.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return merge(decoder, null);
    }

    /**
     * Reads the elements after those of previous, if given, into a copy of it.
     */
    public Object merge(Decoder decoder, Object previous) {
        // Starting from toBuilder(previous) keeps the elements of previous, and start is their
        // count, so decoded index 0 is inserted at start. For example, a previous of 2 elements
        // plus decoded [a, b] puts a at 2 and b at 3.
        Object builder = previous == null ? builder() : toBuilder(previous);
        int start = size(builder);
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder in = decoder.beginStructure(descriptor);
        for (int index = in.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = in.decodeElementIndex(descriptor)) {
            insertElement(start + index, builder, in.decodeSerializableElement(descriptor, start + index, element, null));
        }
        // endStructure must close the structure opened by beginStructure before the result is
        // built.
        in.endStructure(descriptor);
        return build(builder);
    }
}
