/*
 * Value object that pairs window bounds with a density scale; equality, hashing and the text form
 * are all built from both fields.
 */
package app.core;

import android.graphics.Rect;

/*
 * 显示指标快照：记录窗口边界与当前密度比例
 */
public final class WindowMetrics {

    /*
     * 几何边界
     */
    public final WindowBounds bounds;

    /*
     * 像素密度比例
     */
    public final float density;

    /**
     * Wraps the raw Rect in a WindowBounds and delegates to the main constructor.
     */
    public WindowMetrics(Rect rect, float densityScale) {
        this(new WindowBounds(rect), densityScale);
    }

    public WindowMetrics(WindowBounds windowBounds, float densityValue) {
        this.bounds = windowBounds;
        this.density = densityValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        Class<?> cls = other == null ? null : other.getClass();
        if (!WindowMetrics.class.equals(cls)) return false;
        WindowMetrics rhs = (WindowMetrics) other;
        if (!Equivalence.areEqual(this.bounds, rhs.bounds)) return false;
        // Floats are compared with ==, so a NaN density never equals a distinct instance.
        return (this.density == rhs.density);
    }

    @Override
    public final int hashCode() {
        // For example, a bounds hash of 2 and a density of 1.0f give 2 * 31 + 1065353216 =
        // 1065353278.
        int result = this.bounds.hashCode();
        result = result * 31;
        result += Float.floatToIntBits(this.density);
        return result;
    }

    @Override
    public final String toString() {
        return "WindowMetrics(_bounds=" + this.bounds + ", density=" + this.density + ")";
    }
}
