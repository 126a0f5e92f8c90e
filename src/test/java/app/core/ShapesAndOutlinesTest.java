/*
 * Exercises geometry helpers with native graphics, so Path bounds and Outline values are really
 * computed. An arc transform is appended through a scaling matrix. A rounded-rect outline is
 * interpolated by an animator between two rectangles and two radii. Shape, Bézier-point and cutout
 * classes are checked for the drawable they create, their toString and their equality.
 */
package app.core;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapesAndOutlinesTest {

    @Test
    public void shapesAndOutlines() {
        Matrix scale = new Matrix();
        scale.setScale(2f, 2f);
        Path path = new Path();
        path.moveTo(0f, 0f);
        ArcShapeTransform arc = new ArcShapeTransform(0f, 0f, 10f, 10f);
        arc.startAngle = 0f;
        arc.sweepAngle = 90f;
        // The quarter arc of the 0–10 oval runs from (10,5) to (5,10). Scaled by 2 that is (20,10)
        // to (10,20), and together with moveTo(0,0) the bounds are 0,0 to 20,20.
        arc.transform(scale, path);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        assertEquals(new RectF(0f, 0f, 20f, 20f), bounds);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new LinearInterpolator());
        // With a linear interpolator, fraction 0.5 means exactly halfway.
        animator.setCurrentFraction(0.5f);
        Outline outline = new Outline();
        new RoundRectOutline(new RectF(0f, 0f, 10f, 10f), new RectF(5f, 3f, 31f, 21f), animator, 2f, 6f)
                .getOutline(null, outline);
        Rect edges = new Rect();
        outline.getRect(edges);
        // Halfway between (0,0,10,10) and (5,3,31,21) is (2.5,1.5,20.5,15.5), and dropping the
        // halves gives (2,1,20,15). The radius halfway between 2 and 6 is 4.
        assertEquals(new Rect(2, 1, 20, 15), edges);
        assertEquals(4f, outline.getRadius(), 0f);

        // One local type serves as both Position and Size, with a fixed toString, so the shape's
        // text is predictable.
        class Named implements Position, Size {
            public String toString() {
                return "N";
            }
        }
        RectangleShape rect = new RectangleShape("r", new Named(), new Named(), null, false);
        // The final false argument gives a RectangleDrawable and a custom toString. The next test
        // shows that true gives a DefaultDrawable and the default Object text.
        assertTrue(rect.createDrawable(null, null, null) instanceof RectangleDrawable);
        assertEquals("RectangleShape{position=N, size=N}", rect.toString());

        BezierPoints points = new BezierPoints(new PointF(1f, 2f), new PointF(3f, 4f), new PointF(5.5f, 6f));
        // The vertex prints first, then both control points, each with two decimals.
        assertEquals("v=5.50,6.00 cp1=1.00,2.00 cp2=3.00,4.00", points.toString());
    }

    @Test
    public void textShapeMakesDefaultDrawableAndPlainText() {
        RectangleShape shape = new RectangleShape("t", null, null, (ShapeOptions) null, true);
        assertTrue(shape.createDrawable(null, null, null) instanceof DefaultDrawable);
        assertTrue(shape.toString().startsWith("app.core.RectangleShape@"));
    }

    @Test
    public void cutoutEqualityAndText() {
        DisplayCutoutCompat none = new DisplayCutoutCompat(null);
        // Cutouts that wrap null are equal and hash alike.
        assertEquals(none, new DisplayCutoutCompat(null));
        assertEquals("DisplayCutoutCompat{null}", none.toString());
        assertEquals(none.hashCode(), new DisplayCutoutCompat(null).hashCode());
    }
}
