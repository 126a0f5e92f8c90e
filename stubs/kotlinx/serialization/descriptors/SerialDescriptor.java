// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor, with the member names the app's
// descriptors override (rQ6PUecvrYRdgS9lpGEMpM0 is isNullable, AboYCUcTvJXJ is isInline).
package kotlinx.serialization.descriptors;

import app.core.DescriptorKind;

import java.util.Collections;
import java.util.List;

public interface SerialDescriptor {
    String getSerialName();

    DescriptorKind getKind();

    int getElementsCount();

    SerialDescriptor getElementDescriptor(int index);

    int getElementIndex(String name);

    String getElementName(int index);

    List getElementAnnotations(int index);

    default List getAnnotations() {
        return Collections.emptyList();
    }

    default boolean rQ6PUecvrYRdgS9lpGEMpM0() {
        return false;
    }

    default boolean AboYCUcTvJXJ() {
        return false;
    }
}
