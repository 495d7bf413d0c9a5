package app.transition;

import images.ImageTarget;

/**
 * A trivial implementation of {@link ImageTransition} that does not perform any animation.
 *
 */
public final class NoTransition implements ImageTransition {
	public static final NoTransition instance = new NoTransition();

  /**
   * Shared factory; its create always returns the instance above.
   */
  public static final CrossFadeTransitionFactory crossFadeInstance = new CrossFadeTransitionFactory();

	@Override
	public final boolean apply(Object resource, ImageTarget target) {
		// False: nothing was applied to the target.
		return false;
	}
}
