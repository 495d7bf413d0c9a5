package app.transition;

/**
 * A factory for image transition objects.
 */
public interface TransitionFactory {
  /**
   * Supplies the transition for a loaded image; implementations may ignore the argument.
   */
  ImageTransition create(int isFirstResource);
}
