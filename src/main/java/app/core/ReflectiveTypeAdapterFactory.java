/*
 * Gson factory that builds an adapter for object types by reflecting over the declared fields of
 * the class and of each superclass up to Object. excludeField decides, for each direction, whether
 * a field takes part. create resolves each included field's generic type, picks its JSON names and
 * adapter, and collects BoundField entries by name in declaration order. Adapter receives that map
 * and the type's ObjectConstructor, and a JSON name claimed twice aborts creation.
 */
package app.core;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
  public final ConstructorConstructor constructorConstructor;
  public final FieldNamingPolicy fieldNamingPolicy;
  public final Excluder excluder;
  public final JsonAdapterFactory jsonAdapterFactory;
  public final AccessibilityPolicy fieldAccessibility = AccessibilityPolicy.DEFAULT;

  public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor,
      Excluder excluder, JsonAdapterFactory jsonAdapterFactory) {
    this.constructorConstructor = constructorConstructor;
    // Naming is fixed to IDENTITY, so a field without FieldName uses its Java name unchanged.
    this.fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
    this.excluder = excluder;
    this.jsonAdapterFactory = jsonAdapterFactory;
  }

  // Returns true when the field takes part in (de)serialization.
  public final boolean excludeField(Field f, boolean serialize) {
    Class type = f.getType();

    Excluder excl = this.excluder;
    // Fields whose type Excluder.isSimpleClass accepts are never included.
    if (!Excluder.isSimpleClass(type)) {
      excl.prepare(serialize);
      // Transient, static and synthetic fields are skipped in both directions.
      if ((f.getModifiers() & (Modifier.TRANSIENT | Modifier.STATIC)) == 0 && !f.isSynthetic()
          && !Excluder.isSimpleClass(f.getType())) {
        List list;
        if (serialize) {
          list = excl.serializationStrategies;
        } else {
          list = excl.deserializationStrategies;
        }
        // Any registered strategy for this direction leads to the exception from
        // MediaUtils.unexpectedNext, since a non-empty list always yields a first element. Only an
        // empty list lets the field through.
        if (!list.isEmpty()) {
          Iterator it = list.iterator();
          if (it.hasNext()) {
            throw MediaUtils.unexpectedNext(it);
          }
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final <T> TypeAdapter<T> create(Gson context, TypeToken<T> type) {
    Class<? super T> raw = type.getRawType();

    // Primitive types fail this check, so the factory returns null and Gson moves on to other
    // factories.
    if (!Object.class.isAssignableFrom(raw)) return null;
    ConstructorConstructor constructorConstructor = this.constructorConstructor;
    TypeToken typeToken = type;
    ObjectConstructor construct = constructorConstructor.get(type);
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    // Interfaces get an adapter with no fields, only the constructor.
    if (!raw.isInterface()) {
      Type declaredType = type.getType();
      while (raw != Object.class) {
        for (Field field : raw.getDeclaredFields()) {
          boolean serialized = excludeField(field, /* serialize= */ true);
          boolean deserialized = excludeField(field, /* serialize= */ false);
          if (serialized || deserialized) {
            fieldAccessibility.makeAccessible(field);
            // Resolves type variables against the current level's token, so a field declared as T
            // in a generic superclass gets the subclass's concrete argument.
            Type resolve = Animation.resolve(typeToken.getType(), raw, field.getGenericType(), new HashMap());
            List singletonList;
            FieldName fieldName = field.getAnnotation(FieldName.class);
            if (fieldName == null) {
              singletonList = Collections.singletonList(fieldNamingPolicy.translateName(field));
            } else {
              String value = fieldName.value();
              String[] alternate = fieldName.alternate();
              if (alternate.length == 0) {
                singletonList = Collections.singletonList(value);
              } else {
                ArrayList arrayList = new ArrayList(alternate.length + 1);
                arrayList.add(value);
                int length = alternate.length;
                for (int i = 0; i < length; i++) {
                  arrayList.add(alternate[i]);
                }
                singletonList = arrayList;
              }
            }
            int size = singletonList.size();
            BoundField previous = null;
            for (int i = 0; i < size; i++) {
              String name = (String) singletonList.get(i);
              // Only the first name serializes, and alternates are read-only. With value "a" and
              // alternates "b" and "c", output uses "a" while input accepts all three.
              if (i != 0) {
                serialized = false;
              }
              TypeAdapter typeAdapter = null;
              TypeToken fieldType = TypeToken.get(resolve);
              Class rawType = fieldType.getRawType();
              boolean isPrimitive = rawType != null && rawType.isPrimitive();
              AdapterAnnotation jsonAdapter = field.getAnnotation(AdapterAnnotation.class);
              if (jsonAdapter != null) {
                // A field-level adapter annotation takes precedence over the adapter Gson has for
                // the resolved type.
                typeAdapter = JsonAdapterFactory.getTypeAdapter(constructorConstructor, context, fieldType, jsonAdapter);
              }
              boolean jsonAdapterPresent = typeAdapter != null;
              if (typeAdapter == null) {
                typeAdapter = context.getAdapter(fieldType);
              }
              // put returns the entry already stored under this name, and the first such entry is
              // kept for the error message.
              BoundField replaced = (BoundField) linkedHashMap.put(name, new BoundField(name, serialized, deserialized, field, jsonAdapterPresent, typeAdapter, context, fieldType, isPrimitive));
              if (previous == null) {
                  previous = replaced;
              }
            }
            // The map spans the whole hierarchy, so a subclass and its superclass that both
            // declare a field named id make create throw.
            if (previous != null) {
              throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.name);
            }
          }
        }
        // Moves up one level, resolving the generic superclass against the current token so that
        // inherited fields see concrete type arguments.
        typeToken = TypeToken.get(Animation.resolve(typeToken.getType(), raw, raw.getGenericSuperclass(), new HashMap()));
        raw = typeToken.getRawType();
      }
    }
    return new Adapter(construct, linkedHashMap);
  }
}
