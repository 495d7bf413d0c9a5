package app.quiz;

import android.os.Handler;
import android.view.MotionEvent;
import android.widget.PopupWindow;

import popup.ListPopup;
import popup.PopupTask;

/** Library copy (AppCompat ListPopupWindow.PopupTouchInterceptor) moved out of MultiTouchListener's default kind: nothing in the app creates it; not built. */
public abstract class MultiTouchListenerLibrary {

    public Object target;

    public boolean onTouch(MotionEvent motionEvent) {
        switch (0) {
            default:

                ListPopup listPopup = (ListPopup) this.target;

                PopupTask dismissTask = listPopup.pendingTask;
                Handler handler = listPopup.handler;
                PopupWindow popupWindow = listPopup.popupWindow;

                int action = motionEvent.getAction();
                // Coordinates are relative to the touched view and are compared against the
                // popup's size.
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();

                // A press inside the showing popup schedules the task; a release cancels it.
                if (action == MotionEvent.ACTION_DOWN
                        && popupWindow != null
                        && popupWindow.isShowing()
                        && x >= 0 && x < popupWindow.getWidth()
                        && y >= 0 && y < popupWindow.getHeight()) {

                    // The task runs 250 ms after the press unless a release cancels it first.
                    handler.postDelayed(dismissTask, 250L);
                }
                else if (action == MotionEvent.ACTION_UP) {

                    handler.removeCallbacks(dismissTask);
                }

                // Always false, so the touch still reaches the view's normal handling.
                return false;
        }
    }
}
