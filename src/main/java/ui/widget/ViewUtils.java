/*
 * Static view helpers. They collect Buttons from a view tree, read the display size and
 * orientation, build a checkerboard tile bitmap and check night mode. applyImageStyle styles an
 * ImageView from an ImageSpec, showing either a plain resource or a MapOverlayDrawable that places
 * an overlay on a map at a spot clamped to 0..1. sizeBuffer is a shared Point that isLandscape
 * reuses, so it only holds the most recent size read.
 */
package ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import java.util.ArrayList;

import app.widgets.DrawableState;

import androidx.appcompat.content.res.AppCompatResources;

import graphics.MapOverlayDrawable;

import app.geodata.ImageSpec;

public abstract class ViewUtils {
    private static final DisplayMetrics metricsBuffer = new DisplayMetrics();
    /**
     * Overwritten by each isLandscape call. Read it only right after such a call.
     */
    public static final Point sizeBuffer = new Point();

    /** Recursively adds every Button found under the given group to the list. */
    public static void collectButtons(ArrayList buttons, ViewGroup viewGroup) {
        // The walk is depth-first in child order, so a child is added before any buttons nested
        // inside it.
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            // isInstance also matches subclasses of Button.
            if (Button.class.isInstance(child)) {
                buttons.add(child);
            }
            if (child instanceof ViewGroup) {
                collectButtons(buttons, (ViewGroup) child);
            }
        }
    }

    public static PointKey getDisplaySize(Activity activity) {
        // A new Point is made on each call, unlike in isLandscape, so the returned key can be kept
        // without being overwritten later.
        Point point = new Point();

        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();

        defaultDisplay.getSize(point);
        return new PointKey(point);
    }

    public static boolean isLandscape(Activity activity) {
        Display defaultDisplay;
        Point point;
        // A null activity or a null default display gives false.
        if (activity == null || (defaultDisplay = activity.getWindowManager().getDefaultDisplay()) == null) {
            return false;
        }
        point = sizeBuffer;
        defaultDisplay.getSize(point);
		// A square display, where x equals y, counts as not landscape.
		if (point.x <= point.y) {
			return false;
		}

		return true;
    }

    /** A 2x2 checker tile of size-pixel squares in background and foreground, for a repeating BitmapShader. */
    public static Bitmap createCheckerboard(int size, int background, int foreground) {
        // Example: size 8 gives a 16×16 bitmap. The background fills it, then the foreground
        // paints the top-right and bottom-left 8×8 squares.
        Bitmap bitmap = Bitmap.createBitmap(2 * size, 2 * size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(background);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(foreground);
        canvas.drawRect(size, 0, 2 * size, size, paint);
        canvas.drawRect(0, size, size, 2 * size, paint);
        return bitmap;
    }

    public static boolean isNightMode(Context context) {
        Resources resources;
        // A missing context or resources gives false.
        if (context == null || (resources = context.getResources()) == null || (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
            return false;
        }
        return true;
    }

    public static void applyImageStyle(ImageSpec imageSpec, ImageView imageView, int padding) {
        ImageView.ScaleType scaleType = imageSpec.scaleType;
        int mapRes = imageSpec.mapRes;
        imageView.setScaleType(scaleType);
        // The relative form applies the same padding to the start and end sides, so it also holds
        // in right-to-left layouts.
        imageView.setPaddingRelative(padding, padding, padding, padding);
        int overlayRes = imageSpec.overlayRes;
        // With both overlay and map, a MapOverlayDrawable combines them. With only an overlay,
        // that overlay is shown. Otherwise the map resource is shown, which may be 0.
        if (overlayRes != 0 && mapRes != 0) {
            Context context = imageView.getContext();
            Drawable overlay = AppCompatResources.getDrawable(context, overlayRes);
            Drawable map = AppCompatResources.getDrawable(context, mapRes);
            float x = imageSpec.x;
            float y = imageSpec.y;
			MapOverlayDrawable mapOverlayDrawable = new MapOverlayDrawable();
			DrawableState drawableState = new DrawableState();
			// A new state is built for each call, so styled views never share state through this
			// method.
			drawableState.animated = true;
			mapOverlayDrawable.state = drawableState;
			drawableState.overlayDrawable = overlay;
			drawableState.mapDrawable = map;
			// The spot's x and y are clamped to 0..1 before being stored in the state.
			// Example: x 1.4 becomes 1, and y -0.2 becomes 0.
			float clampedX = Math.max(0.0f, Math.min(x, 1.0f));
			float clampedY = Math.max(0.0f, Math.min(y, 1.0f));
			// The bounds are reapplied and the drawable redrawn only when the clamped spot differs
			// from the stored values and the drawable already has non-empty bounds. Otherwise the
			// spot is just stored.
			if (clampedX != drawableState.x || clampedY != drawableState.y) {
				drawableState.x = clampedX;
				drawableState.y = clampedY;
				Rect bounds = mapOverlayDrawable.getBounds();
				if (!bounds.isEmpty()) {
					mapOverlayDrawable.applyBounds(bounds);
					mapOverlayDrawable.invalidateSelf();
				}
			}
            imageView.setImageDrawable(mapOverlayDrawable);
        } else if (overlayRes != 0) {
            imageView.setImageResource(overlayRes);
        } else {
            imageView.setImageResource(mapRes);
        }
    }
}
