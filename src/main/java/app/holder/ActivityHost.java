package app.holder;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: the AndroidX Fragment with its real lifecycle methods.
 */
public class ActivityHost extends Fragment {
}
