/*
 * Holds the output at 0 for a leading fraction of the animation, then stretches the remaining
 * input over 0..1 and passes it to the delegate interpolator, or returns it directly if there is
 * none.
 */
package ui.widget;

import android.animation.TimeInterpolator;

public final class DelayedInterpolator implements TimeInterpolator {
	public final float startFraction;
	public final float scale;
	public final TimeInterpolator delegate;

	public DelayedInterpolator(TimeInterpolator timeInterpolator, int delay, int duration) {
		this.delegate = timeInterpolator;
		float activeLength;
		if (duration <= 0) {
			activeLength = 1.0f;
		} else {
			activeLength = duration;
		}
		float delayLength = Math.max(0, delay);
		// Example: delay 100 and duration 300 give startFraction 0.25 and scale 1/0.75 ≈ 1.333. A
		// non-positive duration counts as 1, and a negative delay counts as 0.
		this.startFraction = delayLength / (delayLength + activeLength);
		this.scale = 1.0f / (1.0f - this.startFraction);
	}

	@Override
	public final float getInterpolation(float input) {
		float stretched;
		float output;
		if (input < this.startFraction) {
			return 0.0f;
		}
		if (input >= 1.0f) {
			stretched = 1.0f;
		} else {
			// Example: input 0.625 with startFraction 0.25 gives 1.333 × 0.375 = 0.5.
			stretched = this.scale * (input - this.startFraction);
		}
		TimeInterpolator timeInterpolator = this.delegate;
		if (timeInterpolator != null) {
			output = timeInterpolator.getInterpolation(stretched);
		} else {
			output = stretched;
		}
		return output;
	}
}
