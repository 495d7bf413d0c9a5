package app.main;

/** Marks the activity that hosts the app's screens. */
public interface ContentListener {
}
