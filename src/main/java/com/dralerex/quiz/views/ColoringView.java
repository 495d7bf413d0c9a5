/*
 * Draws a zoomable, pannable coloring picture made of ClipShape outlines and decoded bitmaps, and
 * maps touches back to shapes. onSizeChanged fits all content into the view, writing each shape's
 * fitted path into scratchPath, rebuilding its clip region and setting contentBounds and fitScale.
 * onDraw paints those fitted paths through viewMatrix, which updateMatrices rebuilds lazily from
 * scale and translation. setZoom keeps scale within 1 to 5, clampTranslation keeps panning within
 * a range that grows with it, and hitTest runs the inverse matrix to find the shape under a touch.
 * Check mode swaps default outlines for dashed red marks on shapes whose color differs from their
 * target.
 */
package com.dralerex.quiz.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.main.StyleableIds;

import ui.widget.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

import app.util.AppUtils;

import app.widgets.ColoringAnimationListener;
import app.widgets.ColoringScaleListener;
import app.widgets.ColoringGestureListener;
import app.widgets.ColoringListener;
import app.widgets.DecodedBitmap;
import app.widgets.TransformSavedState;
import app.widgets.ClipShape;

public class ColoringView extends View {
    public static final int NO_SELECTION = 0;

    /**
     * Drawn in list order in onDraw, so later shapes paint over earlier ones; onSizeChanged also
     * derives the content bounds from their outlines.
     */
    public final ArrayList<ClipShape> shapes;
    /**
     * Searched by hitTest, whose returned index refers to this list rather than to shapes.
     */
    public final ArrayList<ClipShape> hitShapes;
    /**
     * Drawn above every shape, skipping entries whose bitmap is null; their bounds join the
     * content bounds in onSizeChanged.
     */
    public final ArrayList<DecodedBitmap> images;
    public final Paint fillPaint;
    public final Paint patternPaint;
    public final Paint strokePaint;
    public final Paint thinStrokePaint;
    public final Paint scaledStrokePaint;
    public final Paint selectedPaint;
    public final Paint shadowPaint;
    public final Paint dashedPaint;
    public final Paint borderPaint;
    public final Paint imagePaint;

    /**
     * Maps fitted content coordinates to view pixels; the inverse maps touches back into content
     * coordinates.
     */
    public final Matrix viewMatrix = new Matrix();
    public final Matrix inverseViewMatrix = new Matrix();

    /**
     * Values viewMatrix was last built from. Starting at 1 and 0 matches the identity of a new
     * Matrix, so no rebuild is needed until something changes.
     */
    public float cachedScale = 1f;
    public float cachedTranslateX = 0f;
    public float cachedTranslateY = 0f;

    public float scale = 1f;
    public float translateX = 0f;
    public float translateY = 0f;

    /**
     * Union of all content after fitting, in unzoomed view coordinates; clampTranslation limits
     * panning by its size, and onDraw draws the shadow around it when there is no outline shape.
     */
    public final RectF contentBounds = new RectF();
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;

    public ValueAnimator zoomAnimator;
    public ColoringListener listener;
    public ClipShape selectedShape;
    /**
     * Uniform factor onSizeChanged used to fit the content; onDraw multiplies per-shape stroke
     * widths by it.
     */
    public float fitScale = 1f;
    /**
     * When set, its fitted path outlines the shadow instead of contentBounds.
     */
    public ClipShape outlineShape;
    public boolean checkMode;

    /**
     * Content fills at most 85% of the view width and 90% of its height, leaving a margin.
     */
    public final float fitWidthRatio = 0.85f;
    public final float fitHeightRatio = 0.9f;

    public ColoringView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        checkMode = false;
        shapes = new ArrayList<>();
        hitShapes = new ArrayList<>();
        images = new ArrayList<>();
        // The image paint filters bitmaps for smooth scaling.
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        patternPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thinStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scaledStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);

        // Only index 0 is read, as the picture color, defaulting to black; the array is recycled
        // in finally even if reading fails.
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.strokeColorAttrs, 0, 0);

        int picColor;
        int bgColor;
        int accentColor;

        try {
            picColor = attributes.getColor(0, Color.BLACK);
        } finally {
            attributes.recycle();
        }

        // Base sizes in pixels from density-independent values: at density 3 the stroke is 6 px
        // and a dash 48 px.
        float density = this.getResources().getDisplayMetrics().density;
        float strokeWidth = 2.0f * density;
        float dashLength = 16.0f * density;

        // A dark picture color gets dark gray strokes and the first of two fixed accent colors for
        // the selection; a light one gets light gray and the second.
        bgColor = AppUtils.isDarkColor(picColor) ? Color.DKGRAY : Color.LTGRAY;
        accentColor = AppUtils.isDarkColor(picColor) ? 0xFF4682B4 : 0xFF6495ED;

        this.fillPaint.setStyle(Paint.Style.FILL);

        // Unpainted shapes show this tile, repeated in both directions, in colors chosen against
        // the picture color; its size is ceil(8 × density) pixels.
        Bitmap pattern = ViewUtils.createCheckerboard((int) Math.ceil(8 * density),
                AppUtils.isDarkColor(picColor) ? Color.LTGRAY : Color.DKGRAY,
                AppUtils.isDarkColor(picColor) ? Color.WHITE : Color.BLACK);
        this.patternPaint.setShader(new BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        this.patternPaint.setStyle(Paint.Style.FILL);

        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(bgColor);
        this.strokePaint.setStrokeWidth(strokeWidth);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);

        this.thinStrokePaint.setStyle(Paint.Style.STROKE);
        this.thinStrokePaint.setColor(bgColor);
        // Half-width default stroke, which onDraw uses for closed shapes; open shapes get the full
        // width.
        this.thinStrokePaint.setStrokeWidth(strokeWidth * 0.5f);
        this.thinStrokePaint.setStrokeJoin(Paint.Join.ROUND);

        // Its width and color are overwritten for each shape in onDraw.
        this.scaledStrokePaint.setStyle(Paint.Style.STROKE);
        this.scaledStrokePaint.setColor(bgColor);
        this.scaledStrokePaint.setStrokeWidth(strokeWidth);
        this.scaledStrokePaint.setStrokeJoin(Paint.Join.ROUND);

        this.selectedPaint.setStyle(Paint.Style.STROKE);
        this.selectedPaint.setColor(accentColor);
        // Derived widths at density 3: selection and dashes 9 px, border 18 px, shadow blur radius
        // 18 px.
        this.selectedPaint.setStrokeWidth(1.5f * strokeWidth);
        this.selectedPaint.setStrokeJoin(Paint.Join.ROUND);

        this.shadowPaint.setStyle(Paint.Style.STROKE);
        this.shadowPaint.setColor(bgColor);
        this.shadowPaint.setStrokeWidth(strokeWidth);
        this.shadowPaint.setStrokeJoin(Paint.Join.ROUND);
        this.shadowPaint.setMaskFilter(new BlurMaskFilter(3f * strokeWidth, BlurMaskFilter.Blur.NORMAL));

        this.dashedPaint.setStyle(Paint.Style.STROKE);
        this.dashedPaint.setColor(Color.RED);
        this.dashedPaint.setStrokeWidth(1.5f * strokeWidth);
        this.dashedPaint.setStrokeJoin(Paint.Join.ROUND);
        // Dashes are on for one dash length and off for 0.9 of it, e.g. 48 px on and 43.2 px off
        // at density 3.
        PathEffect pathEffect = new DashPathEffect(new float[]{dashLength, 0.9f * dashLength}, 0);
        this.dashedPaint.setPathEffect(pathEffect);

        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(3f * strokeWidth);
        // Transparent by default, so onDraw skips the border until setBorderColor sets a visible
        // color.
        this.borderPaint.setColor(Color.TRANSPARENT);

        this.scaleDetector = new ScaleGestureDetector(context, new ColoringScaleListener(this));
        this.gestureDetector = new GestureDetector(context, new ColoringGestureListener(0, this));
        // Long-press and double-tap callbacks are disabled on the gesture detector.
        this.gestureDetector.setIsLongpressEnabled(false);
        this.gestureDetector.setOnDoubleTapListener(null);
    }

    /**
     * Forwards to the private setter; passing null clears the selection.
     */
    public static void selectShape(ColoringView view, ClipShape shape) {
        view.setSelectedShape(shape);
    }

    /**
     * Both getters refresh the matrices first, so callers never get one built from an old scale or
     * translation.
     */
    private Matrix getInverseViewMatrix() {
        this.updateMatrices();
        return this.inverseViewMatrix;
    }

    private Matrix getViewMatrix() {
        this.updateMatrices();
        return this.viewMatrix;
    }

    /**
     * Redraws on the next animation frame only when the selection changes; reselecting the same
     * shape does nothing.
     */
    private void setSelectedShape(ClipShape shape) {
        if (shape != selectedShape) {
            selectedShape = shape;
            this.postInvalidateOnAnimation();
        }
    }

    // Keeps the content within view; the allowed panning range widens as the zoom grows.
    public final void clampTranslation() {
        RectF bounds = this.contentBounds;
        // Empty bounds, as before any content has been fitted, leave the translation as it is.
        if (!bounds.isEmpty()) {
            float width = bounds.width();
            float height = bounds.height();
            float scaledWidth = width * scale;
            float scaledHeight = scale * height;
            float viewWidth = this.getWidth();
            float viewHeight = this.getHeight();
            // The range works out symmetric and independent of the view size: ±5(scale − 1)/8 of
            // the content width, and of the height for Y. At scale 1 the translation is pinned to
            // 0; at scale 3 with 400 px content width X may range over ±500 px.
            float slack = (scale - 1.0f) / 4.0f;
            float keep = 1.0f - slack;
            float shiftX = viewWidth * 0.5f * slack;
            float shiftY = viewHeight * 0.5f * slack;

            float minX = (width + viewWidth) * 0.5f * keep + shiftX - (viewWidth + scaledWidth) * 0.5f;
            float maxX = (viewWidth - width) * 0.5f * keep + shiftX - (viewWidth - scaledWidth) * 0.5f;
            float minY = (height + viewHeight) * 0.5f * keep + shiftY - (viewHeight + scaledHeight) * 0.5f;
            float maxY = (viewHeight - height) * 0.5f * keep + shiftY - (viewHeight - scaledHeight) * 0.5f;

            // With scale at least 1, as setZoom enforces, the minimum never exceeds the maximum,
            // so this max/min pair lands inside the range.
            translateX = Math.max(translateX, minX);
            translateX = Math.min(translateX, maxX);

            translateY = Math.max(translateY, minY);
            translateY = Math.min(translateY, maxY);
        }
    }

    /**
     * Maps the touch into fitted content coordinates, the space the clip regions were built in,
     * rounds to whole pixels and searches hitShapes from the end, so later entries win where
     * regions overlap. Returns that index, or -1 when no region contains the point; shapes without
     * a clip region are never hit.
     */
    public final int hitTest(float viewX, float viewY) {
        Matrix inverse = this.getInverseViewMatrix();
        float[] point = new float[]{viewX, viewY};
        inverse.mapPoints(point);
        int x = Math.round(point[0]);
        int y = Math.round(point[1]);
        for (int i = hitShapes.size() - 1; i >= 0; --i) {
            ClipShape shape = hitShapes.get(i);
            Region region = shape.clipRegion;
            if (region != null && region.contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    public final void setZoom(float newScale, boolean animate) {
        // For example, 7 becomes 5 and 0.5 becomes 1.
        newScale = Math.max(1.0F, Math.min(newScale, 5.0F));
        // A running animation is cancelled and its listeners removed so its frames stop before the
        // new target is handled.
        if (this.zoomAnimator != null) {
            this.zoomAnimator.cancel();
            this.zoomAnimator.removeAllUpdateListeners();
            this.zoomAnimator = null;
        }

        // Compared after clamping, so a request equal to the current scale neither animates nor
        // notifies.
        if (this.scale != newScale) {
            if (animate) {
                // Animates from the current scale to the target over 200 ms; per-frame updates go
                // to ColoringAnimationListener.
                this.zoomAnimator = ValueAnimator.ofFloat(this.scale, newScale);
                this.zoomAnimator.addUpdateListener(new ColoringAnimationListener(this));
                this.zoomAnimator.setDuration(200L).start();
            } else {
                // The immediate path clamps the translation against the new scale before notifying
                // and redrawing.
                this.scale = newScale;
                this.clampTranslation();
                if (this.listener != null) {
                    this.listener.onScaleChanged(this.scale);
                }
                this.postInvalidateOnAnimation();
            }

        }
    }

    public final void updateMatrices() {
        // Scaling pivots on the view center, so a resize also needs a rebuild; onSizeChanged
        // forces one by resetting cachedScale.
        if (this.cachedScale != this.scale || this.cachedTranslateX != this.translateX || this.cachedTranslateY != this.translateY) {
            Matrix matrix = this.viewMatrix;
            matrix.reset();
            // Scale is applied before translation, so translateX and translateY are in view
            // pixels, unaffected by zoom.
            matrix.postScale(scale, scale, this.getWidth() / 2.0F, this.getHeight() / 2.0F);
            matrix.postTranslate(translateX, translateY);
            Matrix inverse = this.inverseViewMatrix;
            // Reset first, so if invert fails the inverse is identity rather than an older
            // inverse.
            inverse.reset();
            matrix.invert(inverse);
            this.cachedScale = scale;
            this.cachedTranslateX = translateX;
            this.cachedTranslateY = translateY;
        }
    }

    public float getScale() {
        return this.scale;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Matrix matrix = this.getViewMatrix();
        // Content is drawn in zoomed coordinates between save and restore; the border drawn after
        // restore stays fixed to the view edges.
        canvas.save();
        canvas.concat(matrix);
        // The shadow comes first so everything else paints over it.
        if (this.outlineShape != null) {
            canvas.drawPath(this.outlineShape.scratchPath, this.shadowPaint);
        } else {
            canvas.drawRect(this.contentBounds, this.shadowPaint);
        }

        // Set while filling, so the dashed pass below runs only when some shape is wrong.
        boolean isWrong = false;
        Iterator iterator = shapes.iterator();

        Path path;
        while (iterator.hasNext()) {
            ClipShape shape = (ClipShape) iterator.next();
            int color = shape.color;
            Region region = shape.clipRegion;
            path = shape.scratchPath;

            // A shape counts as wrong whenever color differs from targetColor; this drives the dashed
            // marks drawn after the images.
            if (shape.color != shape.targetColor) isWrong = true;
            // Color 0 means unpainted. The pattern is shown only for shapes with a region; any
            // other color is used as the fill colour.
            if (color == 0) {
                if (region != null) {
                    canvas.drawPath(path, this.patternPaint);
                }
            } else {
                this.fillPaint.setColor(color);
                canvas.drawPath(path, this.fillPaint);
            }


            // Shapes with their own width and a non-zero stroke color keep that stroke in every
            // mode; others get a default outline only outside check mode and only if they have a
            // clip region.
            float strokeWidth = shape.strokeWidth;
            if (strokeWidth != 0.0f && shape.strokeColor != 0) {
                // The width is in outline units, so it is multiplied by fitScale to keep the stroke
                // in step with the fitted content.
                strokeWidth *= this.fitScale;
                this.scaledStrokePaint.setStrokeWidth(strokeWidth);
                this.scaledStrokePaint.setColor(shape.strokeColor);
                canvas.drawPath(path, this.scaledStrokePaint);
            } else if (!checkMode && region != null) {
                canvas.drawPath(path, shape.closed ? this.thinStrokePaint : this.strokePaint);
            }
        }

        iterator = images.iterator();

        // Walks the images, skipping null bitmaps; when the iterator runs out, the overlay steps
        // below run once and the method returns.
        while (true) {
            DecodedBitmap image;
            do {
                if (!iterator.hasNext()) {
                    // The dashed marks go over the images so they stay visible.
                    if (this.checkMode && isWrong) {
                        iterator = shapes.iterator();

                        while (iterator.hasNext()) {
                            ClipShape shape = (ClipShape) iterator.next();
                            if (shape.clipRegion != null && shape.color != shape.targetColor) {
                                path = shape.scratchPath;
                                canvas.drawPath(path, this.dashedPaint);
                            }
                        }
                    }

                    // In check mode the selection outline shows only while the selected shape's
                    // color is still wrong; a shape without a clip region is never outlined.
                    if (this.selectedShape != null && this.selectedShape.clipRegion != null && (!this.checkMode || this.selectedShape.color != this.selectedShape.targetColor)) {
                        path = this.selectedShape.scratchPath;
                        canvas.drawPath(path, this.selectedPaint);
                    }

                    canvas.restore();
                    Paint border = this.borderPaint;
                    if (border.getColor() != 0 && border.getStrokeWidth() > 0.0f) {
                        // Inset by half the stroke width so the whole stroke lies inside the view;
                        // an 18 px stroke is drawn on a rectangle 9 px in from each edge.
                        float inset = border.getStrokeWidth() / 2.0f;
                        float left = inset;
                        float top = inset;
                        float right = this.getWidth() - inset;
                        float bottom = this.getHeight() - inset;
                        canvas.drawRect(left, top, right, bottom, border);
                    }
                    return;
                }

                image = (DecodedBitmap) iterator.next();
            } while (image.bitmap == null);

            // A null source rectangle draws the whole bitmap, scaled into the fitted boundsCopy.
            canvas.drawBitmap(image.bitmap, null, image.boundsCopy, this.imagePaint);
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // States of any other type go straight to the superclass.
        if (!(parcelable instanceof TransformSavedState)) {
            super.onRestoreInstanceState(parcelable);
        } else {
            TransformSavedState state = (TransformSavedState) parcelable;
            super.onRestoreInstanceState(state.getSuperState());
            // Translation is restored before setZoom so that, when the scale differs, setZoom's
            // clamping applies to the restored offsets.
            this.translateX = state.offsetX;
            this.translateY = state.offsetY;
            this.setZoom(state.scale, false);
            // Needed because setZoom returns without redrawing when the scale is unchanged.
            this.invalidate();
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Only zoom and pan are stored alongside the superclass state.
        TransformSavedState state = new TransformSavedState(superState);
        state.scale = this.scale;
        state.offsetX = this.translateX;
        state.offsetY = this.translateY;
        return state;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero dimension is ignored, keeping the previous fit.
        if (w != 0 && h != 0) {
            ArrayList<ClipShape> shapes = this.shapes;
            // With no shapes nothing is fitted, images included; the translation is still clamped
            // and a matrix rebuild forced.
            if (!shapes.isEmpty()) {
                RectF allBounds = new RectF();
                RectF shapeBounds = new RectF();
                Iterator<ClipShape> iterator = shapes.iterator();

                boolean first = true;

                while (iterator.hasNext()) {
                    ClipShape shape = iterator.next();
                    Path outline = shape.outline;
                    outline.computeBounds(shapeBounds, true);
                    if (first) {
                        allBounds.set(shapeBounds);
                        first = false;
                    } else {
                        allBounds.union(shapeBounds);
                    }
                }

                for (DecodedBitmap image : images) {
                    if (first) {
                        allBounds.set(image.bounds);
                        first = false;
                    } else {
                        allBounds.union(image.bounds);
                    }
                }

                RectF bounds = contentBounds;
                bounds.set(allBounds);

                float contentWidth = allBounds.width();
                float contentHeight = allBounds.height();
                // Example: view 1000×800 and content 200×100 at the origin give scaleX 4.25 and
                // scaleY 7.2, so s is 4.25; dx = (1000 − 850)/2 = 75 and dy = (800 − 425)/2 =
                // 187.5, placing content at (75, 187.5)–(925, 612.5).
                float scaleX = fitWidthRatio * w / contentWidth;
                float scaleY = fitHeightRatio * h / contentHeight;
                float s = Math.min(scaleX, scaleY);
                // Subtracting the scaled left and top also centers content whose bounds do not
                // start at the origin.
                float dx = (w - contentWidth * s) / 2f - allBounds.left * s;
                float dy = (h - contentHeight * s) / 2f - allBounds.top * s;

                Matrix fitMatrix = new Matrix();
                fitMatrix.setScale(s, s);
                fitMatrix.postTranslate(dx, dy);
                fitMatrix.mapRect(bounds);
                fitScale = s;

                for (ClipShape shape : shapes) {
                    Path outline = shape.outline;
                    Region clipRegion = shape.clipRegion;
                    Path scratch = shape.scratchPath;

                    // The raw outline is never changed; each fit rewrites scratchPath from it, so
                    // repeated resizes do not compound.
                    outline.transform(fitMatrix, scratch);
                    RectF clipBounds = new RectF();
                    scratch.computeBounds(clipBounds, true);
                    if (clipRegion != null) {
                        // The region is first set to the path's bounding box, cut to whole pixels,
                        // then replaced by the path's area within that box; hitTest tests against
                        // the result.
                        clipRegion.set((int) clipBounds.left, (int) clipBounds.top, (int) clipBounds.right, (int) clipBounds.bottom);
                        clipRegion.setPath(scratch, clipRegion);
                    }
                }

                for (DecodedBitmap image : images) {
                    // Raw bounds stay as the source; boundsCopy receives the fitted rectangle that
                    // onDraw draws into.
                    fitMatrix.mapRect(image.boundsCopy, image.bounds);
                }

                if (outlineShape != null) {
                    outlineShape.outline.transform(fitMatrix, outlineShape.scratchPath);
                }
            }

            this.clampTranslation();
            // Zero differs from any scale setZoom allows, so the next updateMatrices rebuilds
            // around the new view center.
            this.cachedScale = 0f;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Both detectors get every event because each call runs before the condition; the event is
        // handled if either detector or the superclass takes it.
        boolean scaled = this.scaleDetector.onTouchEvent(event);
        boolean handled = this.gestureDetector.onTouchEvent(event);
        if (scaled || handled || super.onTouchEvent(event)) {
            return true;
        }
        return false;
    }

    /**
     * Redraws only on a change; a transparent color hides the border.
     */
    public void setBorderColor(int color) {
        Paint border = this.borderPaint;
        if (border.getColor() != color) {
            border.setColor(color);
            this.invalidate();
        }
    }

    /**
     * Check mode changes what onDraw shows: default outlines give way to dashed marks on wrong
     * shapes, and the selection outline appears only on a wrong shape.
     */
    public void setCheckMode(boolean mode) {
        if (this.checkMode != mode) {
            this.checkMode = mode;
            this.invalidate();
        }
    }

    public void setEventListener(ColoringListener listener) {
        this.listener = listener;
        // Reports the current scale at once, so a new listener starts in sync.
        if (listener != null) {
            listener.onScaleChanged(this.scale);
        }
    }
}
