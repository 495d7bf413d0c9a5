/*
 * RelativeLayout that hands every touch seen by onInterceptTouchEvent to a handler set up with the
 * three constructor ids, unless interceptDisabled is true.
 */
package overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class InterceptLayout extends RelativeLayout {

    public final o5.h_2 touchHandler;
    public boolean interceptDisabled;

    public InterceptLayout(Context context, final String slotId, final String adUnitId, final String gContentUrl) {
        super(context);
        touchHandler = new o5.h_2(context);
        touchHandler.c = slotId;
        touchHandler.e = adUnitId;
        touchHandler.d = gContentUrl;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent evt) {
        if( !interceptDisabled ){
            touchHandler.a(evt);
        }
        // Returning false never claims the gesture, so child views still receive every event.
        return false;
    }
}
