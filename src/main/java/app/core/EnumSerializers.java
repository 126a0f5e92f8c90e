/*
 * A static factory that passes its arguments unchanged to NamedSerializer; entry i of values,
 * names and entryAnnotations belongs to the same constant.
 */
package app.core;

import java.lang.annotation.Annotation;

public final class EnumSerializers {
    private EnumSerializers() {
    }

    /**
     * An enum serializer whose constants go by the given serial names, position by position.
     */
    public static NamedSerializer createAnnotatedEnumSerializer(String serialName, Enum[] values, String[] names,
            Annotation[][] entryAnnotations) {
        return new NamedSerializer(serialName, values, names, entryAnnotations);
    }
}
