// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor: the members the app's descriptors
// override.
package kotlinx.serialization.descriptors;

import app.core.DescriptorKind;

import java.util.Collections;
import java.util.List;

public interface SerialDescriptor {
    String getSerialName();

    /**
     * Returns the app's DescriptorKind, whereas the library's descriptor kind is a SerialKind.
     */
    DescriptorKind getKind();

    int getElementsCount();

    SerialDescriptor getElementDescriptor(int index);

    int getElementIndex(String name);

    String getElementName(int index);

    List getElementAnnotations(int index);

    default List getAnnotations() {
        return Collections.emptyList();
    }

    default boolean isNullable() {
        return false;
    }

    default boolean isInline() {
        return false;
    }
}
