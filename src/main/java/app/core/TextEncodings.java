/*
 * Fixes text encoding to UTF-8 through the standard charset constant, whatever the platform
 * default is.
 */
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset text is turned into bytes with.
 */
public final class TextEncodings {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private TextEncodings() {
    }
}
