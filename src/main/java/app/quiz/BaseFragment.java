/*
 * Base fragment that hands subclasses the host activity's ad manager. It returns null when the
 * host is not an AdHost or when ads are disabled.
 */
package app.quiz;

import androidx.fragment.app.FragmentActivity;

import ads.AdHost;
import ads.AdManager;

import app.holder.FragmentBase;

import app.main.MainActivity;

public abstract class BaseFragment extends FragmentBase {

	public BaseFragment() {
	}

	public final AdManager getAdManager() {
		FragmentActivity activity = getActivity();
		if (activity instanceof AdHost) {
			// An AdHost that is not a MainActivity makes this cast throw.
			final MainActivity mainActivity = (MainActivity) activity;
			mainActivity.getClass();
			if (AdManager.disabled) {
				return null;
			}
			return mainActivity.adManager;
		}
		return null;
	}
}
