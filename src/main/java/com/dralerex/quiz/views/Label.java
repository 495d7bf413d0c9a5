package com.dralerex.quiz.views;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.widgets.LabelStyle;

/**
 * A one-line ScalableTextView. A LabelStyle gives its text, colour, gravity, font sizes, a start
 * icon and an end icon, and a sample text that sets its font size: the largest, between the minimum
 * and the maximum, at which the sample fits the width given, so that the size stays while the text
 * changes.
 */
public class Label extends ScalableTextView {
    public String sampleText;

    public Label(Context context) {
        this(context, (AttributeSet) null);
    }

    public Label(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(1);
    }

    public Label(Context context, LabelStyle style) {
        this(context);
        sampleText = style.sampleText;
        setText(style.label);
        setTextColor(style.textColor);
        setGravity(style.gravity);
        setMinFontSize(style.minTextSize);
        setMaxFontSize(style.maxTextSize);
        if (sampleText != null) setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_NONE);
        setCompoundDrawablePadding(style.iconPadding);
        setCompoundDrawablesRelativeWithIntrinsicBounds(style.icon, null, style.extraIcon, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (sampleText != null && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            TextPaint paint = new TextPaint(getPaint());
            paint.setTextSize(maxFontSize);
            float room = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
            setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) Math.max(minFontSize, Math.min(maxFontSize, maxFontSize * room / paint.measureText(sampleText))));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
