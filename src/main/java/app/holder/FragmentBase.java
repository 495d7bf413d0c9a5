package app.holder;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments, the AndroidX Fragment.
 */
public class FragmentBase extends Fragment {
}
