package app.transition;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import images.ImageTarget;

/**
 * Cross-fades from the view's current drawable (or a transparent one when it has none) to the new
 * drawable over 300ms. The factory itself hands out {@link NoTransition}.
 */
public final class CrossFadeTransitionFactory implements ImageTransition, TransitionFactory {
	@Override
	public boolean apply(Object resource, ImageTarget target) {
		final Drawable nextDrawable = (Drawable) resource;
		final ImageView view = target.view;

		Drawable previousDrawable = view.getDrawable();
		if (previousDrawable == null) {
			// A fully transparent layer, so a view without an image simply fades the new one in.
			previousDrawable = new ColorDrawable(0);
		}

		TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previousDrawable, nextDrawable});
		// With cross-fade off, the old drawable stays at full opacity while the new one fades in
		// over it.
		transitionDrawable.setCrossFadeEnabled(false);

		transitionDrawable.startTransition(300);

		view.setImageDrawable(transitionDrawable);
		// True because the view's drawable was set here.
		return true;
	}

  @Override
	public ImageTransition create(int isFirstResource) {
		return NoTransition.instance;
	}


}
