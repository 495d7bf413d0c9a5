/*
 * Opens the debug dialog through the More button and presses its ad buttons in turn, checking the
 * state each one leaves. Remove-ads puts a new banner view in the ad container, and the two load
 * buttons create or drop the interstitial request. Show marks the request SHOWN, and force-open
 * zeroes both interstitial times. The test first clears the static ad state and reruns onCreate so
 * that ads start on.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import ads.AdLoadState;
import ads.AdManager;
import ads.AppLifecycleObserver;
import ads.InterstitialTiming;

import app.AppRun;

import com.dralerex.flags.MainApplication;
import com.dralerex.flags.R;

import databinding.DebugDialogBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The debug dialog as the More button opens it when a debug build shows that button. */
public class DebugDialogTest extends AppRun {
    @Test
    public void buttonsReloadAdsAndLoadResetShowInterstitialAndClearItsTimes() {
        // The app's statics outlive a test's Application: ads start afresh, not removed.
        AppLifecycleObserver.instance = null;
        AdManager.disabled = false;
        ((MainApplication) RuntimeEnvironment.getApplication()).onCreate();
        launch();
        idle();
        ViewGroup root = (ViewGroup) activity.findViewById(R.id.container).getParent();
        // The More button is found among the container's siblings by its text and made visible
        // before its click, since it can be hidden.
        for (int i = 0; i < root.getChildCount(); i++)
            if (root.getChildAt(i) instanceof Button && "More".equals(((Button) root.getChildAt(i)).getText().toString())) {
                root.getChildAt(i).setVisibility(View.VISIBLE);
                assertTrue(root.getChildAt(i).performClick());
            }
        idle();
        DebugDialogBinding b = ((DebugDialogFragment) fragments.findFragmentByTag("dialog")).binding;
        // The consent and video-ad texts are read as soon as the dialog is up, so both must
        // already be settled by the preceding idle.
        assertTrue(b.textConsent.getText().toString().startsWith("status = 3 (OBTAINED)"));
        assertEquals("Video ad state: LOADED", b.videoAdState.getText().toString());

        AdManager ads = activity.adManager;
        View banner = ads.bannerView;
        // Remove-ads here replaces the banner rather than removing it: the view differs from
        // before and sits in the ad container.
        b.buttonRemoveAds.performClick();
        assertNotSame(banner, ads.bannerView);
        assertEquals(activity.findViewById(R.id.ad_view_container), ads.bannerView.getParent());

        // The load buttons differ in effect: load banner leaves a LOADED interstitial request,
        // while load interstitial leaves it null. For that reason, load banner is pressed again
        // before show.
        b.buttonLoadBanner.performClick();
        assertEquals(AdLoadState.LOADED, ads.interstitial.request.liveData.getValue());
        b.buttonLoadInterstitial.performClick();
        assertNull(ads.interstitial.request);
        b.buttonLoadBanner.performClick();
        b.buttonShowInterstitial.performClick();
        assertEquals(AdLoadState.SHOWN, ads.interstitial.request.liveData.getValue());

        // Both times are set to nonzero values, so the sum below can only be 0 if force-open
        // cleared each of them.
        InterstitialTiming.getInstance().lastShownAt = InterstitialTiming.getInstance().notBefore = 5;
        b.buttonForceOpen.performClick();
        assertEquals(0, InterstitialTiming.getInstance().lastShownAt + InterstitialTiming.getInstance().notBefore);
    }
}
