package app.holder;

import androidx.activity.OnBackPressedCallback;

import app.main.MainActivity;

/** Back goes to the previous screen; it is enabled while the back stack holds one. */
public final class BackStackCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public BackStackCallback(MainActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.getSupportFragmentManager().popBackStack();
    }
}
