/*
 * Compiles the given AGSL source into a RuntimeShader; compile errors surface from the
 * constructor.
 */
package app.core;

import android.graphics.RuntimeShader;

/**
 * A runtime shader that draws a bitmap and its reflection over background colours; its uniforms
 * are set by name.
 */
public class ColorShaderProgram extends RuntimeShader {
    public ColorShaderProgram(String source) {
        super(source);
    }
}
