package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.main.MainActivity;

/**
 * Keeps the activity's root clear of the system bars (the window is drawn edge to edge) and tells
 * the activity how much width the side bars take, which the banner size needs.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final MainActivity activity;

    public InsetsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        activity.sideInset = bars.left + bars.right;
        activity.updateBannerAd();
        return insets;
    }
}
