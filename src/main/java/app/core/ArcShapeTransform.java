/*
 * Appends an elliptical arc, bounded by the fixed oval and the mutable start and sweep angles in
 * degrees, to a path already mapped by a matrix. The path is mapped back by the inverse, extended,
 * then mapped forward again.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShapeTransform extends ShapeTransform {
  public final float left, top, right, bottom;

  public static final RectF TEMP_RECT = new RectF();

  public float startAngle;
  public float sweepAngle;

  public ArcShapeTransform(float left, float top, float right, float bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public final void transform(Matrix matrix, Path path) {
    Matrix oldInverse = TEMP_MATRIX;
    matrix.invert(oldInverse);
    path.transform(oldInverse);
    RectF oval = TEMP_RECT;
    oval.set(left, top, right, bottom);
    path.arcTo(oval, startAngle, sweepAngle, false);
    path.transform(matrix);
  }
}
