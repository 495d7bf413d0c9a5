package app.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

public final class DecodedBitmap {
    public final RectF bounds, boundsCopy;
    public final Bitmap bitmap;

    public DecodedBitmap(Context c, int resId, RectF _bounds) {
        Bitmap bmp;
        try {
            bmp = BitmapFactory.decodeResource(c.getResources(), resId);
        } catch(Exception e) {
            bmp = null;
        }
        // bitmap is null when decoding fails or throws. bounds is the caller's object, while
        // boundsCopy is a separate copy.
        bitmap = bmp;
        bounds = _bounds;
        boundsCopy = new RectF(_bounds);
    }

}
