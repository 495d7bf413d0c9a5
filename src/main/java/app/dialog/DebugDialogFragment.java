/*
 * Debug dialog that wires eighteen controls to a shared click listener, shows optional debug label
 * images, and reports screen size, live object info and ad consent state. createDialog inflates
 * the binding, gives each control its own index for DebugButtonListener, and when an ad manager is
 * reachable starts a rewarded load and observes its request status. The binding lives from
 * createDialog until onDestroyView. updateDebugInfo fills the text views on each resume and does
 * nothing once the binding is cleared.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dralerex.flags.R;

import ads.AdHost;
import ads.AdManager;
import ads.ConsentInformation;
import ads.AdRequest;
import ads.AdSlot;
import app.main.DebugFlags;
import app.holder.DialogFragmentBase;
import databinding.DebugDialogBinding;
import ui.widget.ViewUtils;

import java.util.Locale;

public class DebugDialogFragment extends DialogFragmentBase
{
    /**
     * Holds the inflated views from createDialog until onDestroyView clears it; updateDebugInfo
     * checks it for null before touching any view.
     */
    public DebugDialogBinding binding;

    @NonNull
    @Override
    public final Dialog createDialog()
    {

        binding = DebugDialogBinding.inflate(requireActivity().getLayoutInflater());

        // Each control gets its own DebugButtonListener carrying this fragment and an index from 0
        // to 17; the index is the only value that tells one listener instance from another.
        binding.buttonGc.setOnClickListener(new DebugButtonListener(this, 0));
        binding.buttonClear.setOnClickListener(new DebugButtonListener(this, 1));
        binding.buttonResetSettings.setOnClickListener(new DebugButtonListener(this, 2));
        binding.buttonRunTests.setOnClickListener(new DebugButtonListener(this, 3));
        binding.buttonRemoveAds.setOnClickListener(new DebugButtonListener(this, 4));
        binding.buttonLoadBanner.setOnClickListener(new DebugButtonListener(this, 5));
        binding.buttonLoadInterstitial.setOnClickListener(new DebugButtonListener(this, 6));
        binding.buttonShowInterstitial.setOnClickListener(new DebugButtonListener(this, 7));
        binding.buttonForceInterstitial.setOnClickListener(new DebugButtonListener(this, 8));
        binding.buttonLoadRewarded.setOnClickListener(new DebugButtonListener(this, 9));
        binding.buttonShowRewarded.setOnClickListener(new DebugButtonListener(this, 10));
        binding.buttonForceOpen.setOnClickListener(new DebugButtonListener(this, 11));
        binding.buttonConsumeRemoveAds.setOnClickListener(new DebugButtonListener(this, 12));
        binding.buttonConsentReset.setOnClickListener(new DebugButtonListener(this, 13));
        binding.buttonConsentShowDialog.setOnClickListener(new DebugButtonListener(this, 14));
        binding.checkboxMenuAnimations.setOnClickListener(new DebugButtonListener(this, 15));
        binding.buttonCrash.setOnClickListener(new DebugButtonListener(this, 16));
        binding.buttonAdInspector.setOnClickListener(new DebugButtonListener(this, 17));

        // Starts the checkbox in step with DebugFlags.enabled rather than the layout default.
        binding.checkboxMenuAnimations.setChecked(DebugFlags.enabled);


        // requireAdManager throws IllegalStateException when the host has no ad manager; catching
        // it lets the dialog open without the video ad observer.
        try
        {
            final AdManager adManager = requireAdManager();
            final AdSlot rewardedSlot = adManager.rewarded;
            // Starts a rewarded load, passing true, before the slot's request is read and its live
            // data observed.
            rewardedSlot.load(true);
            final MutableLiveData statusLive;
            AdRequest rewardedRequest = rewardedSlot.request;
            if(rewardedRequest != null)
                statusLive = rewardedRequest.liveData;
            else
                statusLive = null;
            // The fragment is passed as lifecycle owner, so the observer stops receiving status
            // updates once the fragment is destroyed.
            statusLive.observe(this, new ObserverAdapter(0, this));
        }
        catch(IllegalStateException x)
        {
            // no ad manager available
        }

        Resources resources = getResources();
        // getIdentifier returns 0 when no drawable of that name exists in the app package, so each
        // label image is set only when the build provides it.
        int debugLabel = resources.getIdentifier("debug_label", "drawable", requireActivity().getPackageName());
        int debugRefLabel = resources.getIdentifier("debug_ref_label", "drawable", requireActivity().getPackageName());

        if(debugLabel != 0)
            binding.imageLabel.setImageResource(debugLabel);
        if(debugRefLabel != 0)
            binding.imageRefLabel.setImageResource(debugRefLabel);

        // The dialog holds only a title, the inflated view and a cancel button whose
        // DialogClickListener gets index 0; the debug actions live in the view itself.
        @NonNull final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Debug").setNegativeButton(R.string.button_cancel, new DialogClickListener(0, this))
               .setView(binding.getRoot());
        return builder.create();
    }

    @NonNull
    public final AdManager requireAdManager()
    {
        // Throws rather than returning null when the fragment is detached, the activity is not an
        // AdHost, or the host has no manager; createDialog relies on this to skip the ad observer.
        final Activity activity = getActivity();
        if(activity instanceof AdHost)
        {
            final AdManager adManager = ((AdHost) activity).getAdManager();
            if(adManager != null)
                return adManager;
        }
        throw new IllegalStateException();
    }

    @Override
    public final void onDestroyView()
    {
        // Dropping the binding lets the views be collected, and any later updateDebugInfo call
        // returns early instead of touching dead views.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // Refreshing on every resume keeps the screen size, live object info and consent text
        // current when the dialog comes back to the foreground.
        updateDebugInfo();
    }

    public void updateDebugInfo()
    {
        if(binding == null)
            return;
        Point screenSize = ViewUtils.getDisplaySize(requireActivity()).point;
        // Formatting with Locale.US keeps the digits ASCII in every locale, for example "1080 x
        // 2340".
        binding.textScreen.setText(String.format(Locale.US, "%d x %d", screenSize.x, screenSize.y));
        binding.textObjects.setText(DebugFlags.getLiveObjectInfo());

        ConsentInformation consentInformation = ConsentInformation.getInstance();
        com.google.android.ump.ConsentInformation consentInfo = consentInformation.consentInfo;
        // Values outside 0 to 3 print "unexpected".
        int status = consentInfo.getConsentStatus();
        String statusName = "unexpected";

        switch(status)
        {
            case 0:
                statusName = "UNKNOWN";
                break;
            case 1:
                statusName = "NOT_REQUIRED";
                break;
            case 2:
                statusName = "REQUIRED";
                break;
            case 3:
                statusName = "OBTAINED";
                break;
        }
        // Shifting the enum ordinal by one maps UNKNOWN to 1, NOT_REQUIRED to 2 and REQUIRED to 3.
        // For example, REQUIRED has ordinal 2, becomes 3, selects "REQUIRED" and makes
        // canShowDialog true; any other value leaves the label "null".
        int privacyOptionsStatus = consentInfo.getPrivacyOptionsRequirementStatus().ordinal() + 1;
        String privacyStatusName = "null";
        switch(privacyOptionsStatus)
        {
            case 1:
                privacyStatusName = "UNKNOWN";
                break;
            case 2:
                privacyStatusName = "NOT_REQUIRED";
                break;
            case 3:
                privacyStatusName = "REQUIRED";
                break;
        }
        boolean formAvailable = consentInfo.isConsentFormAvailable();
        boolean canRequestAds = consentInfo.canRequestAds();
        boolean canShowDialog = privacyOptionsStatus == 3;

        // Builds two lines of text: the numeric status with its name and the privacy status, then
        // form availability, whether ads may be requested and whether the privacy options dialog
        // can be shown.
        String consent = "status = " + status + " (" + statusName + "), "
                + "privacy status = " + privacyStatusName + ","
                + "\nform available = " + formAvailable + ", "
                + "can request ads = " + canRequestAds + ", "
                + "canShowDialog = " + canShowDialog;
        binding.textConsent.setText(consent);
    }

}
