/*
 * Inflates the debug dialog layout and looks up each of its controls once by resource id, keeping
 * them in final fields so the dialog code can wire the buttons, the checkbox and the status texts
 * without more lookups. Call inflate, then getRoot for the view to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralerex.flags.R;

/** Views of the debug dialog (layout debug_dialog). */
public final class DebugDialogBinding {
    /**
     * The inflated layout root; every field below is found inside it.
     */
    public final View root;
    /**
     * All seventeen buttons share the Button type, and each gets its own id in the constructor.
     */
    public final Button buttonGc, buttonClear, buttonResetSettings, buttonRunTests, buttonRemoveAds, buttonLoadBanner,
            buttonLoadInterstitial, buttonShowInterstitial, buttonForceInterstitial, buttonLoadRewarded, buttonShowRewarded,
            buttonForceOpen, buttonConsumeRemoveAds, buttonConsentReset, buttonConsentShowDialog, buttonCrash, buttonAdInspector;
    public final CheckBox checkboxMenuAnimations;
    public final ImageView imageLabel, imageRefLabel;
    public final TextView textScreen, textObjects, textConsent, videoAdState;

    /**
     * Each lookup searches the root's view tree once; a field is null when the layout has no view
     * with that id, and a view of a different class fails the generic cast here with a
     * ClassCastException.
     */
    public DebugDialogBinding(View root) {
        this.root = root;
        buttonGc = root.findViewById(R.id.button_gc);
        buttonClear = root.findViewById(R.id.button_clear);
        buttonResetSettings = root.findViewById(R.id.button_reset_settings);
        buttonRunTests = root.findViewById(R.id.button_run_tests);
        buttonRemoveAds = root.findViewById(R.id.button_remove_ads);
        buttonLoadBanner = root.findViewById(R.id.button_load_banner);
        buttonLoadInterstitial = root.findViewById(R.id.button_load_interstitial);
        buttonShowInterstitial = root.findViewById(R.id.button_show_interstitial);
        buttonForceInterstitial = root.findViewById(R.id.button_force_interstitial);
        buttonLoadRewarded = root.findViewById(R.id.button_load_rewarded);
        buttonShowRewarded = root.findViewById(R.id.button_show_rewarded);
        buttonForceOpen = root.findViewById(R.id.button_force_open);
        buttonConsumeRemoveAds = root.findViewById(R.id.button_consume_remove_ads);
        buttonConsentReset = root.findViewById(R.id.button_consent_reset);
        buttonConsentShowDialog = root.findViewById(R.id.button_consent_show_dialog);
        buttonCrash = root.findViewById(R.id.button_crash);
        buttonAdInspector = root.findViewById(R.id.button_ad_inspector);
        checkboxMenuAnimations = root.findViewById(R.id.checkbox_menu_animations);
        imageLabel = root.findViewById(R.id.image_label);
        imageRefLabel = root.findViewById(R.id.image_ref_label);
        textScreen = root.findViewById(R.id.text_screen);
        textObjects = root.findViewById(R.id.text_objects);
        textConsent = root.findViewById(R.id.text_consent);
        videoAdState = root.findViewById(R.id.video_ad_state);
    }

    /**
     * Inflates with no parent, so the root's own layout attributes are not turned into layout
     * params; whoever shows it attaches the view from getRoot.
     */
    public static DebugDialogBinding inflate(LayoutInflater inflater) {
        return new DebugDialogBinding(inflater.inflate(R.layout.debug_dialog, null, false));
    }

    public View getRoot() {
        return root;
    }
}
