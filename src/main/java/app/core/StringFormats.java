/*
 * Substitutes arguments into a template that understands only "%s", and a mismatch in counts never
 * throws. For example, lenientFormat("a %s b %s", 1) gives "a 1 b %s". lenientFormat("x %s", 1, 2,
 * 3) gives "x 1 [2, 3]".
 */
package app.core;

/**
 * Message formatting that never fails.
 */
public final class StringFormats {
    private StringFormats() {
    }

    // Each "%s" takes the next argument; arguments left over are appended in square brackets.
    public static String lenientFormat(String template, Object... args) {
        StringBuilder builder = new StringBuilder();
        int start = 0;
        int index = 0;
        while (index < args.length) {
            int at = template.indexOf("%s", start);
            // When the placeholders run out before the arguments, stop here; the remaining
            // arguments are listed after the text.
            if (at == -1) {
                break;
            }
            builder.append(template, start, at).append(args[index++]);
            start = at + 2;
        }
        builder.append(template, start, template.length());
        if (index < args.length) {
            builder.append(" [").append(args[index++]);
            while (index < args.length) {
                builder.append(", ").append(args[index++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
