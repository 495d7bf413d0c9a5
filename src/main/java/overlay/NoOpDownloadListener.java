/*
 * Shared stateless DownloadListener whose onDownloadStart ignores its arguments and starts no
 * download.
 */
package overlay;

import android.webkit.DownloadListener;

public final class NoOpDownloadListener implements DownloadListener {
    public static final NoOpDownloadListener INSTANCE = new NoOpDownloadListener();

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        int flag = OverlayController.overlayFlag;
    }
}
