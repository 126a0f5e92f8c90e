/*
 * Groups a Bezier vertex with its two control points and formats them for debugging. The points
 * are either freshly allocated or supplied by the caller.
 */
package app.core;

import android.graphics.PointF;

public final class BezierPoints
{
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;
    
    /**
     * All three points start at the origin as new PointF objects.
     */
    public BezierPoints() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }
    
    /**
     * Keeps the caller's PointF references, so later changes to those objects show through here.
     */
    public BezierPoints(final PointF controlPoint1, final PointF controlPoint2, final PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }
    
    @Override
    public final String toString() {
        // The vertex prints first, then cp1 and cp2, with each coordinate rounded to two decimals,
        // e.g. "v=1.00,2.50 cp1=...".
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", this.vertex.x, this.vertex.y, this.controlPoint1.x, this.controlPoint1.y, this.controlPoint2.x, this.controlPoint2.y);
    }
}
