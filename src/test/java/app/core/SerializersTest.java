/*
 * Tests the list, unsigned-int and nullable-descriptor serialization classes by running them
 * against two in-memory fakes that share one deque. TapeOut appends every primitive and every
 * collection size to the deque in the order it is written. TapeIn polls the same deque in that
 * order, so a decode must ask for values in exactly the sequence they were encoded, or a cast
 * fails. Each round trip builds a tape, checks its printed form, then hands the same deque to
 * TapeIn. The other tests check list-builder copying, descriptor wrapping and that
 * SerializerHolder hands out one serializer instance.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.junit.Test;

public class SerializersTest {
    /** Writes values in order; a collection writes its size first. */
    static final class TapeOut implements Encoder, CompositeEncoder {
        final ArrayDeque<Object> tape = new ArrayDeque<>();
        /**
         * Records the descriptor's serial name so TapeIn can assert the same inline descriptor on
         * the way back, for example "inline:kotlin.UInt".
         */
        public Encoder encodeInline(SerialDescriptor d) { tape.add("inline:" + d.getSerialName()); return this; }
        public void encodeInt(int v) { tape.add(v); }
        public void encodeLong(long v) { tape.add(v); }
        public void encodeDouble(double v) { tape.add(v); }
        public void encodeString(String v) { tape.add(v); }
        public void encodeEnum(SerialDescriptor d, int i) { tape.add(i); }
        /**
         * Plain structures write nothing. Only collections record a size, and
         * TapeIn.beginStructure reads it back.
         */
        public CompositeEncoder beginStructure(SerialDescriptor d) { return this; }
        /**
         * The size goes before the elements, so three strings produce a tape that starts with 3.
         */
        public CompositeEncoder beginCollection(SerialDescriptor d, int size) { tape.add(size); return this; }
        /**
         * Elements are written by their own serializer into this same encoder.
         */
        public void encodeSerializableElement(SerialDescriptor d, int i, KSerializer s, Object v) { s.serialize(this, v); }
        public void endStructure(SerialDescriptor d) { }
    }

    /**
     * Replays a TapeOut tape. size and next drive decodeElementIndex, and next is never reset, so
     * each instance decodes a single collection.
     */
    static final class TapeIn implements Decoder, CompositeDecoder {
        final ArrayDeque<Object> tape;
        int size;
        int next;
        TapeIn(ArrayDeque<Object> tape) { this.tape = tape; }
        /**
         * Consumes the inline marker and checks it before the inner value is read.
         */
        public Decoder decodeInline(SerialDescriptor d) { assertEquals("inline:" + d.getSerialName(), tape.poll()); return this; }
        /**
         * If the replay order drifts, the cast throws. An empty tape polls null, and unboxing that
         * null throws.
         */
        public int decodeInt() { return (Integer) tape.poll(); }
        public long decodeLong() { return (Long) tape.poll(); }
        public double decodeDouble() { return (Double) tape.poll(); }
        public String decodeString() { return (String) tape.poll(); }
        public int decodeEnum(SerialDescriptor d) { return decodeInt(); }
        /**
         * Reads the element count that TapeOut.beginCollection wrote.
         */
        public CompositeDecoder beginStructure(SerialDescriptor d) { size = decodeInt(); return this; }
        /**
         * With size 3 this returns 0, 1 and 2, then DECODE_DONE.
         */
        public int decodeElementIndex(SerialDescriptor d) { return next < size ? next++ : DECODE_DONE; }
        public Object decodeSerializableElement(SerialDescriptor d, int i, KSerializer s, Object previous) { return s.deserialize(this); }
        public void endStructure(SerialDescriptor d) { }
    }

    @Test
    public void serializeLists() {
        ArrayListSerializer serializer = new ArrayListSerializer(new IndexedSerializer(1));
        // Any List is written element by element; it is read back into an ArrayList.
        for (List<String> list : List.of(new ArrayList<>(List.of("a", "b", "c")), Arrays.asList("a", "b", "c"), List.of("a", "b", "c"))) {
            TapeOut out = new TapeOut();
            serializer.serialize(out, list);
            // The tape holds the size 3 followed by the three elements.
            assertEquals("[3, a, b, c]", out.tape.toString());
            assertEquals(list, serializer.deserialize(new TapeIn(out.tape)));
        }
        // The list descriptor exposes the element serializer's own descriptor instance, not a
        // copy.
        assertSame(serializer.element.getDescriptor(), serializer.getDescriptor().getElementDescriptor(0));
    }

    @Test
    public void listBuilderCopiesAndInserts() {
        ArrayListSerializer serializer = new ArrayListSerializer(new IndexedSerializer(1));
        List<String> original = new ArrayList<>(Arrays.asList("a", "c"));
        // The builder is separate from the original list: the final assert shows the original
        // keeps only "a" and "c".
        Object builder = serializer.toBuilder(original);
        serializer.insertElement(1, builder, "b");
        assertEquals(Arrays.asList("a", "b", "c"), serializer.build(builder));
        // Two original elements plus the inserted one.
        assertEquals(3, serializer.builderSize(builder));
        assertEquals(Arrays.asList("a", "c"), original);
    }

    @Test
    public void serializeUIntInline() {
        TapeOut out = new TapeOut();
        // A UInt holding all bits set is carried as the signed int -1, and it comes back unchanged
        // after the inline marker.
        UIntSerializer.INSTANCE.serialize(out, new UIntWrapper(-1));
        assertEquals("[inline:kotlin.UInt, -1]", out.tape.toString());
        assertEquals(-1, ((UIntWrapper) UIntSerializer.INSTANCE.deserialize(new TapeIn(out.tape))).value);
    }

    @Test
    public void nullableDescriptorWrapsTheDescriptor() {
        SerialDescriptor bare = UIntSerializer.descriptor;
        NullableSerialDescriptor nullable = new NullableSerialDescriptor(bare);
        // The wrapper appends "?" and reports nullable, while inline status, element descriptors
        // and element names pass through from the wrapped descriptor.
        assertEquals("kotlin.UInt?", nullable.getSerialName());
        assertTrue(nullable.isNullable());
        assertTrue(nullable.isInline());
        assertSame(bare.getElementDescriptor(0), nullable.getElementDescriptor(0));
        assertEquals(Arrays.asList("data"), new ArrayList<>(nullable.getElementNames()));
        NullableSerialDescriptor list = new NullableSerialDescriptor(new ListDescriptor(bare));
        // Equality is structural: separately built wrappers around equal list descriptors are
        // equal, but a wrapper never equals the bare descriptor.
        assertEquals(new NullableSerialDescriptor(new ListDescriptor(bare)), list);
        assertNotEquals(nullable, bare);
    }

    @Test
    public void serializerHolderGivesOneSerializer() {
        SerializerHolder holder = new SerializerHolder();
        // Repeated calls return the same instance.
        assertSame(holder.serializer(), holder.serializer());
    }
}
