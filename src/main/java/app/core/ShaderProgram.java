/*
 * A thin RuntimeShader subclass whose constructor passes the shader source unchanged to the
 * platform class.
 */
package app.core;

import android.graphics.RuntimeShader;

/**
 * A runtime shader that blends an old and a new bitmap; its uniforms are set by name.
 */
public class ShaderProgram extends RuntimeShader {
    public ShaderProgram(String source) {
        super(source);
    }
}
