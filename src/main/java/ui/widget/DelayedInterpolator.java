package ui.widget;

import android.animation.TimeInterpolator;

public final class DelayedInterpolator implements TimeInterpolator {
	public final float startFraction;
	public final float scale;
	public final TimeInterpolator delegate;

	/**
	 * Non-positive duration counts as 1, negative delay as 0. Example: delay 100, duration 300
	 * gives startFraction 0.25 and scale 1/0.75 ≈ 1.333.
	 */
	public DelayedInterpolator(TimeInterpolator timeInterpolator, int delay, int duration) {
		this.delegate = timeInterpolator;
		float f;
		if (duration <= 0) {
			f = 1.0f;
		} else {
			f = duration;
		}
		float max = (float) Math.max(0, delay);
		this.startFraction = max / (max + f);
		this.scale = 1.0f / (1.0f - this.startFraction);
	}

	@Override
	public final float getInterpolation(float f) {
		float f2;
		float f3;
		// Output stays 0 until startFraction. After that the rest is stretched to 0..1, and 1 is
		// clamped exactly.
		if (f < this.startFraction) {
			return 0.0f;
		}
		if (f >= 1.0f) {
			f2 = 1.0f;
		} else {
			f2 = this.scale * (f - this.startFraction);
		}
		TimeInterpolator timeInterpolator = this.delegate;
		if (timeInterpolator != null) {
			f3 = timeInterpolator.getInterpolation(f2);
		} else {
			f3 = f2;
		}
		return f3;
	}
}
