package app.widgets;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

public final class LabelStyle {
    public final String label;

    public LabelStyle(String label) {
        this.label = label;
        // gravity starts centered. sampleText, both drawables and iconPadding start unset or zero.
        this.gravity = Gravity.CENTER;
    }

    public int gravity;
    public String sampleText;
    public Drawable icon, extraIcon;
    public float maxTextSize = 30f, minTextSize = 5f;
    public int textColor = Color.BLACK, iconPadding;
}
