package ui.widget;

import android.view.animation.Interpolator;

public final class EaseInterpolator implements Interpolator {
	public final int type;

	public EaseInterpolator(int type) {
		this.type = type;
	}

	@Override
	public final float getInterpolation(float input) {
		// Type 0 runs a cubic curve on doubled input that dips below 0 early and overshoots above
		// 1. Any other type gives 1 + (input - 1)^5.
		switch (this.type) {
			case 0:
				float scaled = input * 2.0f;
				float scaledSquared = scaled * scaled;
				if (scaled < 1.0f) {
					return ((3.5949094f * scaled - 2.5949094f) * scaledSquared) / 2.0f;
				}
				float shifted = scaled - 2.0f;
				return ((3.5949094f * shifted + 2.5949094f) * (shifted * shifted)) / 2.0f + 1.0f;
			default:
				float offset = input - 1.0f;
				return 1.0f + (offset * (offset * offset * offset * offset));
		}
	}
}
