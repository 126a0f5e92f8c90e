/*
 * Wraps a platform display cutout in a value object whose equality, hash code and text form all
 * come from the wrapped cutout, with a null cutout allowed.
 */
package app.core;

import android.view.DisplayCutout;

import java.util.Objects;

public final class DisplayCutoutCompat {
	public final DisplayCutout cutout;

	public DisplayCutoutCompat(DisplayCutout cutout) {
		this.cutout = cutout;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Exact class comparison rather than instanceof, so only another DisplayCutoutCompat can
		// be equal.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		DisplayCutoutCompat other = (DisplayCutoutCompat) o;
		// Objects.equals treats two null cutouts as equal and never calls equals on a null one.
		return Objects.equals(cutout, other.cutout);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(cutout);
	}

	@Override
	public String toString() {
		return "DisplayCutoutCompat{" +
				cutout +
				"}";
	}
}
