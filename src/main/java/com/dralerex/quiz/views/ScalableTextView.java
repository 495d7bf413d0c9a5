package com.dralerex.quiz.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * A text view whose text shrinks to fit its bounds, from the maximum font size down to the minimum
 * (both in pixels). Until both are set it is a plain text view.
 */
public class ScalableTextView extends AppCompatTextView {
    public float minFontSize, maxFontSize;

    /** Made in code (answer tiles): the text is centred. */
    public ScalableTextView(Context context) {
        this(context, null);
        setGravity(android.view.Gravity.CENTER);
    }

    public ScalableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinFontSize(float size) {
        minFontSize = size;
        updateAutoSize();
    }

    public void setMaxFontSize(float size) {
        maxFontSize = size;
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        updateAutoSize();
    }

    private void updateAutoSize() {
        if (minFontSize > 0 && maxFontSize > minFontSize)
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, (int) minFontSize, (int) maxFontSize, 1, TypedValue.COMPLEX_UNIT_PX);
    }
}
