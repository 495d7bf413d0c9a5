package app.widgets;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

public final class LabelStyle {
    public final String label;

    public LabelStyle(String label) {
        this.label = label;
        // gravity starts centered. text, both drawables and iconPadding start unset or zero.
        this.gravity = Gravity.CENTER;
    }

    public int gravity;
    public String text;
    public Drawable startDrawable, endDrawable;
    public float textSize = 30f, padding = 5f;
    public int textColor = Color.BLACK, iconPadding;
}
