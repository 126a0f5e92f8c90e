package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's two-argument function under the name the suspend-lambda frames implement; invoking it
 * runs rQ6PUecvrYRdgS9lpGEMpM0.
 */
public interface WkXf5DmwSwgGogCwMkeq extends Function2<Object, Object, Object> {
    Object rQ6PUecvrYRdgS9lpGEMpM0(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return rQ6PUecvrYRdgS9lpGEMpM0(p1, p2);
    }
}
