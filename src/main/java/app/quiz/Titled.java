package app.quiz;

/**
 * A screen's toolbar: its title, title resource, and whether it uses the custom toolbar view and
 * the progress bar.
 */
public interface Titled {
  boolean usesCustomView();
  boolean usesProgress();
  int getTitleId();
  String getTitle();
}
