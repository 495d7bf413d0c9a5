/*
 * One click listener class serves many debug dialog buttons. The kind given to the constructor
 * picks the action that onClick runs, and owner is the DebugDialogFragment that supplies the
 * context, activity, ad manager and view binding. The actions run a GC, reset quiz modes, restore
 * default settings, run a text-splitting check over every quiz mode, load, show or reset ads,
 * clear interstitial timing, reset or request consent, copy a checkbox into a global flag, force a
 * crash, or open the ad inspector. Some actions call owner.updateDebugInfo afterwards so the
 * dialog shows the new state.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import ads.AdHost;
import ads.AdManager;
import ads.ConsentInformation;
import ads.InterstitialTiming;
import app.billing.BillingManager;
import app.countries.Country;
import app.countries.CountryList;
import app.events.ResetEvent;
import app.geodata.QuestionRule;
import app.geodata.QuizInfo;
import app.geodata.QuizSession;
import app.main.DebugFlags;
import app.main.Language;
import app.main.MainActivity;
import app.modes.ModeFactory;
import app.modes.ModeInfo;
import databinding.DebugDialogBinding;
import org.greenrobot.eventbus.EventBus;
import quiz.modes.ModeInfoFactory;
import ui.widget.TextCaseMapper;
import util.App;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import android.view.View.OnClickListener;

/** Generic OnClickListener for debug dialog buttons. */
public final class DebugButtonListener implements OnClickListener {
    /**
     * Selects the branch of onClick: values 0 to 16 have their own actions, and any other value,
     * including negatives, opens the ad inspector. It is fixed at construction, so each button
     * gets its own listener instance.
     */
    public final int kind;
    /**
     * Fragment that the actions act through, for its context, activity, ad manager, binding and
     * debug-info refresh.
     */
    public final DebugDialogFragment owner;

    public DebugButtonListener(DebugDialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Resets the UMP consent state held by the ConsentInformation singleton, then refreshes the
     * dialog so the cleared consent shows at once.
     */
    private void resetConsent(View view) {
        com.google.android.ump.ConsentInformation consentInfo = ConsentInformation.getInstance().consentInfo;
        consentInfo.reset();

        owner.updateDebugInfo();
    }

    /** Click handler for the dialog buttons. */
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // Runtime.gc only suggests a collection; the refresh follows it so any figures the
                // dialog reads are taken after the request.
                Runtime.getRuntime().gc();
                owner.updateDebugInfo();
                break;
            }
            case 1: {
                owner.getClass();
                // Resets every mode and then posts a ResetEvent with a null group, the same pair
                // of steps DialogClickListener runs for a reset of all groups.
                ModeFactory.resetAll();
                EventBus.getDefault().post(new ResetEvent(null));
                break;
            }
            case 2: {
                // Writes defaults into "app_settings": sound on, volume 10, language-changed
                // false, and theme removed. Passing null to putString removes the language key, so
                // language falls back to whatever default its reader uses. apply saves
                // asynchronously.
                SharedPreferences sharedPreferences =
                    owner.requireContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
                if (sharedPreferences != null) {
                    sharedPreferences.edit().putBoolean("sound", true)
                        .putInt("sound_volume", 10).putString("language", null)
                        .putBoolean("language-changed", false).remove("theme").apply();
                }

                break;
            }
            case 3: {
                Language language = App.current.language;
                // A null current language throws here, before any mode is looked up or any test is
                // logged.
                Objects.requireNonNull(language);
                App.log("Running tests. Locale = %s", language.locale);
                ArrayList<QuizSession> list = new ArrayList<>();
                // Builds the mode list on first use so that getModeKeys has keys to iterate even
                // if nothing created the list before.
                if (App.modeList == null) {
                    App.current.getClass();
                    App.modeList = new ModeInfoFactory(ModeInfoFactory.modes);
                }
                for (String key : App.modeList.getModeKeys()) {
                    // A key whose lookup throws IllegalStateException is logged and skipped, and
                    // null sessions are dropped, so the test loop below sees only resolved
                    // sessions.
                    try {
                        QuizSession quizSession = ModeFactory.getQuizMode(key);
                        if (quizSession != null) {
                            list.add(quizSession);
                        }
                    } catch (IllegalStateException e) {
                        App.warn("Missing mode: %s", key);
                    }
                }
                for (QuizSession quizSession : list) {
                    ModeInfo modeInfo = quizSession.info;
                    // Looks for the first rule of type 3 or 4. On a match, the inner loop tests
                    // every such rule of that mode, and the break below leaves this loop, so each
                    // mode is tested at most once even when it has several matching rules.
                    for (QuestionRule rule : ((QuizInfo) modeInfo).questions) {
                        int ruleType = rule.type;
                        if (ruleType != 3 && ruleType != 4) {
                            continue;
                        }
                        Context context = owner.requireContext();
                        App.log("testLetterSplitting: %s", modeInfo.key);
                        for (QuestionRule question : ((QuizInfo) modeInfo).questions) {
                            int questionType = question.type;
                            if (questionType != 3 && questionType != 4) {
                                continue;
                            }
                            List answers = question.answers;
                            CountryList deck = quizSession.getDatabase();
                            deck.getClass();
                            // Walks a copy of the deck's country list rather than the list itself.
                            ArrayList countries = new ArrayList<>(deck.countries);
                            for (Object item : countries) {
                                Country country = (Country) item;
                                for (String answerPath : (List<String>) answers) {
                                    // Each country's text for each answer path is split two ways,
                                    // by splitGraphemes and by single chars. A warning is logged
                                    // when the counts differ (for example 4 clusters against 5
                                    // chars) or, with equal counts, at each position where the
                                    // entries differ.
                                    String testValue = country.getText(context, answerPath).toString();
                                    ArrayList clusters = TextCaseMapper.splitGraphemes(testValue);
                                    char[] chars = testValue.toCharArray();
                                    if (clusters.size() != chars.length) {
                                        App.warn("Different result sizes for %s: |clusters| = %d and |chars| = %d",
                                                testValue, clusters.size(), chars.length);
                                    } else {
                                        // The per-position comparison runs only when both sizes
                                        // match, so clusters.get(j) stays in range.
                                        for (int j = 0; j < chars.length; j++) {
                                            String ch = String.valueOf(chars[j]);
                                            if (!ch.equals(clusters.get(j))) {
                                                App.warn("Different value for %s at position %d: %s != %s",
                                                        testValue, j, ch, clusters.get(j));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
                break;
            }
            case 4: {
                Activity hostActivity = owner.getActivity();
                // Ads reload only when the host activity is an AdHost; otherwise the button does
                // nothing.
                if (hostActivity instanceof AdHost) {
                    MainActivity mainActivity = (MainActivity) hostActivity;
                    mainActivity.reloadAds();
                }

                break;
            }
            case 5: {
                // Asks the owner's ad manager to load an interstitial ad.
                owner.requireAdManager().loadInterstitial();

                break;
            }
            case 6:
            {
                AdManager adManager = owner.requireAdManager();
                // Before AdManager is initialized, this button does nothing.
                if (AdManager.initialized.get()) {
                    adManager.interstitial.reset();
                }

                break;
            }
            case 7: {
                // Asks the owner's ad manager to show the interstitial.
                owner.requireAdManager().showInterstitial();

                break;
            }
            case 8: {
                owner.getClass();
                InterstitialTiming t = InterstitialTiming.getInstance();

                // Zeroes both fields of the shared InterstitialTiming instance; case 11 does the
                // same with long literals.
                t.lastShownAt = 0;
                t.notBefore = 0;
                break;
            }
            case 9: {
                AdManager adManager = owner.requireAdManager();
                // Uses the same initialization guard as case 6, here for the rewarded ad.
                if (AdManager.initialized.get()) {
                    adManager.rewarded.reset();
                }

                break;
            }
            case 10:
                // Asks the owner's ad manager to show the rewarded ad.
                owner.requireAdManager().showRewarded();
                break;
            case 11: {
                owner.getClass();
                InterstitialTiming.getInstance().lastShownAt = 0L;
                InterstitialTiming.getInstance().notBefore = 0L;
                break;
            }
            case 12: {
                boolean enabled_default;
                owner.getClass();
                BillingManager billingManager = BillingManager.getInstance();
                billingManager.getClass();
                enabled_default = DebugFlags.enabled;
                break;
            }
            case 13:
                // Delegates to resetConsent, which also refreshes the debug info.
                resetConsent(view);
                break;
            case 14: {
                // Starts a consent request through the ConsentInformation singleton, using the
                // owner's current activity.
                ConsentInformation.getInstance().requestConsent(owner.getActivity());
                break;
            }
            case 15: {
                DebugDialogBinding binding = owner.binding;
                // With no binding there is no checkbox to read, so the flag keeps its previous
                // value.
                if (binding != null) {
                    // DebugFlags.enabled is a static field, so the new value applies across the
                    // whole app and not just to this dialog.
                    DebugFlags.enabled = binding.checkboxMenuAnimations.isChecked();
                }

                break;
            }
            case 16: {
                owner.getClass();
                // The exception leaves the click handler uncaught, which ends the app process.
                throw new RuntimeException("crashed");
            }
            default: {
                // Any kind without its own case reaches here. The ad inspector opens with a
                // listener that ignores any error it reports.
                Context context = owner.requireContext();
                MobileAds.openAdInspector(context, error -> {});

                break;
            }
        }
    }
}
