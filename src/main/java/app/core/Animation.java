/*
 * Resolves generic type variables by delegating to gson's GsonTypes.resolve. The visited map
 * parameter is accepted but takes no part in the result.
 */
package app.core;

import com.google.gson.internal.GsonTypes;

import java.lang.reflect.Type;
import java.util.Map;

public final class Animation {
    private Animation() {
    }

    /**
     * Resolves the type variables in toResolve against context, a subtype of contextRawType: for B
     * extends A<String>, A's T in a field of A becomes String. gson keeps its own map of the type
     * variables it visits, so visited is not filled here.
     */
    public static Type resolve(Type context, Class contextRawType, Type toResolve, Map visited) {
        return GsonTypes.resolve(context, contextRawType, toResolve);
    }
}
