/*
 * An abstract contract for path-building steps: subclasses implement transform and add to the
 * given Path using the given Matrix.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * A step that adds a piece to a shape's path, given the matrix the path has been drawn with.
 */
public abstract class ShapeTransform {
    /** Scratch matrix shared by every transform; used on the drawing thread only. */
    public static final Matrix TEMP_MATRIX = new Matrix();

    public abstract void transform(Matrix matrix, Path path);
}
