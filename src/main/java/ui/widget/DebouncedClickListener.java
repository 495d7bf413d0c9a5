/*
 * Wraps a click listener or a runnable so that a click is delivered only while a static flag is
 * set. Accepting a click clears the flag and posts a runnable to the view that sets it again.
 * Because the flag is static, one accepted click blocks every instance until that runnable runs.
 */
package ui.widget;

import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
	public static boolean enabled = true;
	public static final Runnable enableRunnable = () -> enabled = true;
	public final View.OnClickListener clickListener;
	public final Runnable runnable;

	public DebouncedClickListener(View.OnClickListener onClickListener) {
		this.clickListener = onClickListener;
		this.runnable = null;
	}

	public DebouncedClickListener(Runnable runnable) {
		this.clickListener = null;
		this.runnable = runnable;
	}

	@Override
	public final void onClick(View view) {
		if (enabled) {
			enabled = false;
			// Re-enabling is posted rather than done here, so any click handled before the posted
			// runnable runs is dropped.
			view.post(enableRunnable);
			View.OnClickListener onClickListener = this.clickListener;
			if (onClickListener != null) {
				onClickListener.onClick(view);
			} else {
				Runnable runnable = this.runnable;
				if (runnable != null) {
					runnable.run();
				}
			}
		}
	}
}
