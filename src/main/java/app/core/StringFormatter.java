/*
 * Builds the arguments for a format resource from two string resources and two optional values,
 * then formats them with Context.getString. For example, defaults 8 drops third, so the arguments
 * are first, second and fourth. defaults 24 keeps only the two resource strings.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class StringFormatter {
    private StringFormatter() {
    }

    /**
     * Formats the format resource with the two string resources, then third and fourth, except
     * those whose bit (8 for third, 16 for fourth) is set in defaults.
     */
    public static String format(Context context, int formatRes, int firstRes, int secondRes, Object third, Object fourth, int defaults) {
        List<Object> args = new ArrayList<>();
        args.add(context.getString(firstRes));
        args.add(context.getString(secondRes));
        if ((defaults & 8) == 0) {
            args.add(third);
        }
        if ((defaults & 16) == 0) {
            args.add(fourth);
        }
        return context.getString(formatRes, args.toArray());
    }
}
