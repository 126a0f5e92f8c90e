/*
 * Renders and inspects small graphics helpers under Robolectric with native graphics, so drawing
 * produces real pixels. A tint wrapper is drawn onto a bitmap, a typeface callback updates a
 * shared FontState and notifies a listener, a decoder header listener chooses the allocator, and a
 * frame-velocity helper forwards to the view. The failure test shows a failed font request
 * resolving the state with no font, and a missing velocity method being absorbed.
 */
package app.core;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TintsAndFontsTest {
    /**
     * Collects every callback in arrival order so one list comparison checks both what was heard
     * and in which order.
     */
    private final List<Object> heard = new ArrayList<>();
    private final FontResultListener listener = new FontResultListener() {
        public void onFontRetrieved(Typeface typeface, boolean fromCache) {
            heard.add(typeface);
            heard.add(fromCache);
        }

        public void onFontRetrievalFailed(int reason) {
            heard.add(reason);
        }
    };
    /**
     * One-element holder for the velocity written by the stub view.
     */
    private final float[] velocity = {0f};

    /**
     * Builds a view whose velocity setter either records the value or throws NoSuchMethodError, as
     * if the platform method did not exist; both tests use it.
     */
    private View view(boolean hasVelocityApi) {
        return new View(RuntimeEnvironment.getApplication()) {
            public void setFrameContentVelocity(float pixels) {
                if (!hasVelocityApi) throw new NoSuchMethodError();
                velocity[0] = pixels;
            }

            // Records redraw requests in the same list as the font callbacks, so their relative
            // order can be asserted.
            public void invalidateDrawable(Drawable drawable) {
                heard.add("redraw");
            }
        };
    }

    @Test
    public void tintedDrawablesAndFonts() throws Exception {
        TintedDrawableWrapper tinted = new TintedDrawableWrapper(new ColorDrawable(Color.WHITE));
        tinted.setCallback(view(true));
        // The tint is set to 0, then to red twice; the last value, red, decides the drawn colour.
        tinted.setTint(0);
        tinted.setTint(Color.RED);
        tinted.setTint(Color.RED);
        tinted.setBounds(0, 0, 2, 2);
        Bitmap canvas = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        tinted.draw(new Canvas(canvas));
        // Only the 2 x 2 bounds are painted, so (1, 1) is red and (3, 3), outside them, keeps the
        // bitmap's transparent 0.
        assertEquals(Color.RED, canvas.getPixel(1, 1));
        assertEquals(0, canvas.getPixel(3, 3));

        FontState state = new FontState(Typeface.BOLD);
        new TypefaceCallback(state, listener).onFontRetrieved(Typeface.DEFAULT);
        assertTrue(state.fontResolved);
        // The retrieved default typeface is restyled to the state's requested BOLD rather than
        // kept as handed in.
        assertEquals(Typeface.BOLD, state.font.getStyle());
        // The list holds one redraw, followed by the listener's typeface and a false cache flag.
        assertEquals(List.of("redraw", state.font, false), heard);

        // A real 4 x 4 PNG is encoded in memory so the decoder has a genuine header to report.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        int[] allocator = {-1};
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray())),
                (decoder, info, source) -> {
                    new DecoderHeaderListener().onHeaderDecoded(decoder, info, source);
                    allocator[0] = decoder.getAllocator();
                });
        // The header listener sets the software allocator, and reading it back inside the same
        // callback confirms the setting.
        assertEquals(ImageDecoder.ALLOCATOR_SOFTWARE, allocator[0]);

        ViewFrameCompat.setFrameVelocity(view(true), 120f);
        assertEquals(120f, velocity[0], 0f);
    }

    @Test
    public void failuresAreResolvedOrIgnored() {
        FontState state = new FontState(Typeface.NORMAL);
        // A failure with reason -3 still marks the font resolved, leaves the font null and passes
        // only the reason to the listener.
        new TypefaceCallback(state, listener).onFontRequestFailed(-3);
        assertTrue(state.fontResolved);
        assertNull(state.font);
        assertEquals(List.of(-3), heard);
        // The stub throws NoSuchMethodError; the test passes only if setFrameVelocity absorbs it.
        ViewFrameCompat.setFrameVelocity(view(false), 120f);
    }
}
