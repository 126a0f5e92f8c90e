/*
 * Checks ReflectiveTypeAdapterFactory when it is registered on a Gson instance. It binds declared
 * and inherited fields, resolving a superclass type variable against the subclass. It applies
 * FieldName renames and alternate names, and skips transient and static fields. It refuses a class
 * where two fields map to one JSON name, and it returns no adapter for a primitive type.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;

import org.junit.Test;

public class ReflectiveTypeAdapterFactoryTest {
    static class Base<T> {
        int size;
        T item;
    }

    static class Point {
        /**
         * Written as "px"; read from "px" or from the alternate "left".
         */
        @FieldName(value = "px", alternate = {"left"})
        int x;
        int y;
        /**
         * Transient and static fields are neither written nor read, so their initial values 5 and
         * 9 survive any input.
         */
        transient int hidden = 5;
        static int shared = 9;
    }

    static class PointHolder extends Base<Point> {
        long stamp;
    }

    /**
     * The rename to "size" collides with the inherited Base.size field.
     */
    static class Clash extends Base<Point> {
        @FieldName("size")
        int count;
    }

    /**
     * No instance creators and no reflection filters are given, so constructors come only from the
     * class itself.
     */
    private final ConstructorConstructor constructors = new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList());
    private final ReflectiveTypeAdapterFactory factory = new ReflectiveTypeAdapterFactory(constructors, new Excluder(), new JsonAdapterFactory());
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(factory).create();

    @Test
    public void bindClassFieldsToJson() {
        PointHolder holder = new PointHolder();
        holder.stamp = 7;
        holder.size = 2;
        holder.item = new Point();
        holder.item.x = 3;
        holder.item.y = 4;
        String json = gson.toJson(holder);
        // Subclass fields come before inherited ones, so stamp precedes size and item; hidden and
        // shared never appear.
        assertEquals("{\"stamp\":7,\"size\":2,\"item\":{\"px\":3,\"y\":4}}", json);

        PointHolder back = gson.fromJson(json, PointHolder.class);
        assertEquals(7, back.stamp);
        assertEquals(2, back.size);
        // The superclass's T is read as the subclass's Point, not as a map.
        assertEquals(3, back.item.x);
        assertEquals(4, back.item.y);
    }

    @Test
    public void alternateNameIsReadAndLeftOutFieldsKeepTheirValues() {
        // "left" binds to x through the alternate name, while the zeros given for hidden and
        // shared are ignored.
        Point point = gson.fromJson("{\"left\":8,\"y\":1,\"hidden\":0,\"shared\":0}", Point.class);
        assertEquals(8, point.x);
        assertEquals(5, point.hidden);
        assertEquals(9, Point.shared);
    }

    @Test
    public void twoFieldsUnderOneNameAreRefused() {
        try {
            factory.create(gson, TypeToken.get(Clash.class));
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Clash"));
            // The message names the offending class and ends with the clashing JSON name.
            assertTrue(e.getMessage(), e.getMessage().endsWith("multiple JSON fields named size"));
        }
    }

    @Test
    public void primitiveTypeGetsNoAdapter() {
        // An int has no fields to bind, so the factory returns null and Gson falls back to its
        // other adapters.
        assertNull(factory.create(gson, TypeToken.get(int.class)));
    }
}
