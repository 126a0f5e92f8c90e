/*
 * Runs under Robolectric's native graphics mode so that real runtime shaders compile and their
 * uniforms exist. The first test builds two programs and checks that each CompatUtils setter binds
 * its value by uniform name; a setter whose uniform the program lacks throws. The second test
 * checks that an IOException from bitmap decoding reaches the caller unchanged.
 */
package app.core;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import java.io.IOException;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NativeGraphicsTest {
    @Test
    public void shaderUniformsAreSetByTheirNames() {
        // The source declares exactly the uniforms that the four setters below target, so every
        // setter finds its name.
        ColorShaderProgram color = new ColorShaderProgram("uniform float2 in_size; uniform float in_time;"
                + " layout(color) uniform half4 in_backgroundColor; uniform shader in_bitmap;"
                + " half4 main(float2 p) { return in_bitmap.eval(p * in_time / in_size) + in_backgroundColor; }");
        BitmapShader bitmap = new BitmapShader(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        CompatUtils.setSize(color, 4f, 2f);
        CompatUtils.setTime(color, 1f);
        CompatUtils.setBackgroundColor(color, 0xff00ff00);
        CompatUtils.setBitmapInput(color, bitmap);
        ShaderProgram blend = new ShaderProgram("uniform int in_mirror_factor; uniform float in_one_dp;"
                + " uniform shader in_bitmap_new; half4 main(float2 p) { return in_bitmap_new.eval(p * in_one_dp * float(in_mirror_factor)); }");
        CompatUtils.setMirrorFactor(blend, -1);
        CompatUtils.setOneDp(blend, 2f);
        CompatUtils.setNewBitmapInput(blend, bitmap);
        // blend has no uniform for the old bitmap, so the name lookup fails with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> CompatUtils.setOldBitmapInput(blend, bitmap));
    }

    @Test
    public void decodeBitmapRethrowsTheDecodersIOException() {
        // The IOException is rethrown undeclared.
        assertThrows(IOException.class, () -> PlatformApiHelper.decodeBitmap(
                PlatformApiHelper.createSourceFromBuffer(ByteBuffer.wrap(new byte[] {1, 2, 3})), (decoder, info, source) -> { }));
    }
}
