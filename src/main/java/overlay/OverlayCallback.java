/*
 * Receives focus and visibility changes; OverlayInfoParcel carries one across as a binder.
 */
package overlay;

public interface OverlayCallback {

    void onFocusChanged(boolean hasFocus);

    void onVisibilityChanged(int newVisibility);
}
