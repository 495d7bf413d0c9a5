/*
 * Draws three five-pointed stars side by side, each a grey shadow with a gold copy clipped to the
 * filled fraction.
 */
package com.dralerex.quiz.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** Three stars, filled from the start in proportion to progress out of max. */
public class StarProgress extends View {
    /**
     * max is a plain field, so changing it does not redraw; setProgress does call invalidate.
     */
    public int max, progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public StarProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getHeight(), getWidth() / 3f), r = size / 2;
        // filled runs from 0 to 3 stars. With max 10 and progress 5 it is 1.5: the first star is
        // full, the second is half gold and the third is grey. A max of 0 or less draws all stars
        // grey.
        float filled = max > 0 ? 3f * Math.max(0, Math.min(progress, max)) / max : 0;
        for (int i = 0; i < 3; i++) {
            float cx = getWidth() / 2f + (i - 1) * size, cy = getHeight() / 2f;
            star.reset();
            for (int k = 0; k < 10; k++) {
                double a = Math.PI * k / 5 - Math.PI / 2;
                // Even points lie on radius r and odd points at 0.4 r. The outline starts at the
                // top, since the angle begins at minus pi/2.
                float d = k % 2 == 0 ? r : r * 0.4f;
                if (k == 0) star.moveTo(cx + d * (float) Math.cos(a), cy + d * (float) Math.sin(a));
                else star.lineTo(cx + d * (float) Math.cos(a), cy + d * (float) Math.sin(a));
            }
            star.close();
            paint.setColor(0x40000000);
            canvas.drawPath(star, paint);
            if (filled > i) {
                canvas.save();
                canvas.clipRect(cx - r, cy - r, cx - r + size * Math.min(1f, filled - i), cy + r);
                paint.setColor(0xFFFFC107);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }
}
