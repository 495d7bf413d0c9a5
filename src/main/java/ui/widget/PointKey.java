/*
 * Wraps a Point for use as a hash key, so two keys are equal when their points are equal; the hash
 * combines the point with a null slot.
 */
package ui.widget;

import android.graphics.Point;

import java.util.Objects;

public final class PointKey {
	public final Point point;

	public PointKey(Point point) {
		this.point = point;
	}

	@Override
	public final boolean equals(Object other) {
		if (other instanceof PointKey && this.point.equals(((PointKey) other).point)) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Objects.hash(this.point, (Object) null);
	}
}
