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
	public boolean apply(Object new_drawable, ImageTarget target) {
		final Drawable new_drawable_ = (Drawable) new_drawable;
		final ImageView view = target.view;

		Drawable old_drawable_ = view.getDrawable();
		if (old_drawable_ == null) {
			// A fully transparent layer, so a view without an image simply fades the new one in.
			old_drawable_ = new ColorDrawable(0);
		}

		TransitionDrawable newDrawable = new TransitionDrawable(new Drawable[]{old_drawable_, new_drawable_});
		// With cross-fade off, the old drawable stays at full opacity while the new one fades in
		// over it.
		newDrawable.setCrossFadeEnabled(false);

		newDrawable.startTransition(300);

		view.setImageDrawable(newDrawable);
		// True because the view's drawable was set here.
		return true;
	}

  @Override
	public ImageTransition create(int isFirstResource) {
		return NoTransition.instance;
	}


}
