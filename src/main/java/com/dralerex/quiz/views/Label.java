package com.dralerex.quiz.views;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;

import app.widgets.LabelStyle;

/**
 * A one-line ScalableTextView. A LabelStyle gives its text, colour, gravity, font sizes, a start
 * icon and an end icon, and a sample text that, at the minimum font size, sets its width, so that
 * the label keeps its size while its text changes.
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
        setCompoundDrawablePadding(style.iconPadding);
        setCompoundDrawablesRelativeWithIntrinsicBounds(style.icon, null, style.extraIcon, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        if (sampleText != null && mode != MeasureSpec.EXACTLY) {
            TextPaint paint = new TextPaint(getPaint());
            if (minFontSize > 0) paint.setTextSize(minFontSize);
            int width = (int) Math.ceil(paint.measureText(sampleText)) + getCompoundPaddingLeft() + getCompoundPaddingRight();
            if (mode == MeasureSpec.AT_MOST) width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
