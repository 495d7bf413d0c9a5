package ui.widget;

import android.view.animation.Interpolator;

public final class EaseInterpolator implements Interpolator {
	public final int type;

	public EaseInterpolator(int type) {
		this.type = type;
	}

	@Override
	public final float getInterpolation(float f) {
		// Type 0 runs a cubic curve on doubled input that dips below 0 early and overshoots above
		// 1. Any other type gives 1 + (f - 1)^5.
		switch (this.type) {
			case 0:
				float f2 = f * 2.0f;
				float f3 = f2 * f2;
				if (f2 < 1.0f) {
					return ((3.5949094f * f2 - 2.5949094f) * f3) / 2.0f;
				}
				float f4 = f2 - 2.0f;
				return ((3.5949094f * f4 + 2.5949094f) * (f4 * f4)) / 2.0f + 1.0f;
			default:
				float f5 = f - 1.0f;
				return 1.0f + (f5 * (f5 * f5 * f5 * f5));
		}
	}
}
