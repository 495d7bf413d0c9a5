/*
 * Draws a round colour swatch as two circles: a disc in a ring colour, with the swatch colour
 * painted over it slightly smaller, so a ring of the first disc shows around it. setColor and
 * setSwatchSelected refresh both paints through updatePaints and then invalidate. onDraw picks the
 * ring width from the selection state. Only a colour of 0 passed to the constructor builds the
 * checkerboard shader, while onDraw uses checkerPaint whenever the current colour is transparent.
 */
package app.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.dralerex.flags.R;

import app.util.AppUtils;
import ui.widget.ViewUtils;

public final class ColorSwatchView extends View {

    /**
     * Both are pixel widths converted from dp by density: the minimum ring width when selected,
     * and the ring width otherwise.
     */
    public final float selectedStrokeWidth, strokeWidth;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG),
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG),
        checkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * swatchSize caps the measured size; the constructor replaces the 60 with a dimension
     * resource.
     */
    public int swatchSize = 60, color = Color.GRAY;
    public boolean swatchSelected = false;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        updatePaints();
        invalidate();
    }

    public ColorSwatchView(Context context, int color) {
        super(context);
        this.color = color;
        float density = getResources().getDisplayMetrics().density;
        this.selectedStrokeWidth = 6f * density;
        this.strokeWidth = 1.5f * density;
        this.swatchSize = getResources().getDimensionPixelSize(R.dimen.color_swatch_size);
        int rippleColor = 0x22000000;
        // A ripple with no content and no mask gives translucent black touch feedback over the
        // whole view.
        setBackground(new RippleDrawable(ColorStateList.valueOf(rippleColor), null, null));
        fillPaint.setStyle(Paint.Style.FILL);
        // The ring paint fills rather than strokes, because the ring is the part of this disc left
        // uncovered by the smaller fill circle.
        strokePaint.setStyle(Paint.Style.FILL);
        if (color == 0) {
            // transparent swatches show a checkerboard instead of a flat fill
            Bitmap checker = ViewUtils.createCheckerboard((int) Math.ceil(8f * density),  0xFFCCCCCC, 0xFFFFFFFF);
            checkerPaint.setShader(new BitmapShader(checker, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }
        updatePaints();
    }

    /**
     * Chooses a selection ring that contrasts with the theme and the swatch. Night mode gives
     * light grey for dark swatches and mid grey otherwise; day mode gives mid grey for dark
     * swatches and black otherwise.
     */
    private int getHighlightStrokeColor() {
        if(ViewUtils.isNightMode(getContext())) {
            if(AppUtils.isDarkColor(this.color)) {
                return 0xFFCCCCCC;
            }
            return 0xFF888888;
        }
        if(AppUtils.isDarkColor(this.color)) {
            return 0xFF888888;
        }
        return 0xFF000000;
    }

    public void updatePaints() {
        fillPaint.setColor(color);
        // Unselected swatches always get a light grey ring.
        int strokeColor = (swatchSelected) ? getHighlightStrokeColor() : 0xFFCCCCCC;
        strokePaint.setColor(strokeColor);
    }

    public void setSwatchSelected(boolean swatchSelected) {
        // An unchanged state returns early, so no repaint is scheduled.
        if (this.swatchSelected == swatchSelected) {
            return;
        }
        this.swatchSelected = swatchSelected;
        updatePaints();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius comes from the smaller side so the circle fits; a 60x80 view gives 30.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, strokePaint);
        // A selected ring is 40% of the radius but never thinner than selectedStrokeWidth. At
        // density 2 and radius 30 this is max(12, 12) = 12; at radius 50 it is 20.
        float strokeWidth = swatchSelected ? Math.max(radius * .4f, selectedStrokeWidth) : this.strokeWidth;
        canvas.drawCircle(getWidth() / 2f,
            getHeight() / 2f,
            Math.max(1f, radius - strokeWidth),
            color == Color.TRANSPARENT ? checkerPaint : fillPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth(), height = getMeasuredHeight();
        // The size can only shrink to swatchSize, never grow beyond what super measured.
        width = Math.min(width, swatchSize);
        height = Math.min(height, swatchSize);
        setMeasuredDimension(width, height);
    }
}
