/*
 * Lifecycle callbacks for an overlay, from creation through show, pause, close and destroy, plus
 * orientation and back-press events; AdComponents keeps one.
 */
package overlay;

public interface OverlayEvents {

    void onCreate();

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void setOrientation(int orientation);

    void onShow();

    void onClose();

    void onDestroy();

    void onStop();

    void onBackPressed();

}
