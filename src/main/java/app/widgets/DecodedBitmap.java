/*
 * Decodes a drawable resource into a bitmap, leaving bitmap null if decoding throws. It keeps the
 * given bounds together with a separate copy that can change without touching them.
 */
package app.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

public final class DecodedBitmap {
    public final RectF bounds, boundsCopy;
    public final Bitmap bitmap;

    public DecodedBitmap(Context context, int resId, RectF sourceBounds) {
        Bitmap decoded;
        try {
            decoded = BitmapFactory.decodeResource(context.getResources(), resId);
        } catch(Exception e) {
            decoded = null;
        }
        bitmap = decoded;
        bounds = sourceBounds;
        boundsCopy = new RectF(sourceBounds);
    }

}
