package app.dialog;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.view.View;

import adclient.ClientFactories;
import adclient.ManagerService;
import adclient.ManagerServiceCreator;
import adclient.MobileAdsState;
import adclient.ModeCompleteBinding;
import adlog.AdLog;
import advertising.AdController;
import advertising.AdHost;
import advertising.AdTimestamps;
import advertising.ConsentManager;
import app.billing.BillingManager;
import app.countries.Country;
import app.countries.CountryList;
import app.events.ResetEvent;
import app.geodata.QuestionRule;
import app.geodata.QuizInfo;
import app.geodata.QuizSession;
import app.holder.ActivityHost;
import app.main.DebugFlags;
import app.main.Language;
import app.main.MainActivity;
import app.modes.ModeFactory;
import app.modes.ModeInfo;
import base.BaseActivity;
import bindings.DebugDialogBinding;
import callbacks.InspectorCallback;
import messaging.EventDispatcher;
import quiz.modes.ModeInfoFactory;
import ui.widget.TextCaseMapper;
import util.App;

import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.zd0;
import com.google.android.gms.internal.consent_sdk.a3_2;
import com.google.android.gms.internal.consent_sdk.j0_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import android.view.View.OnClickListener;

/** Generic OnClickListener for debug dialog buttons. */
public final class ResetConsentClickListener implements OnClickListener {
    /**
     * Selects the button action: 0 to 16 each have a case, and any other value opens the ad
     * inspector.
     */
    public final int kind;
    public final DebugDialogFragment owner;

    public ResetConsentClickListener(DebugDialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Clears the stored consent state, then refreshes the dialog's debug info.
     */
    private void resetConsent(View view) {
        DebugDialogFragment owner = this.owner;
        a3_2 client = ConsentManager.getInstance().consentClient;

        client.c.c.set(null);

        com.google.android.gms.internal.consent_sdk.g_2 consentStore = client.a;
        Application app = consentStore.a;
        HashSet<String> hs = consentStore.c;
        // Called while hs still holds its entries. Clearing the set first would pass an empty set.
        j0_2.e(app, hs);
        hs.clear();
        SharedPreferences sp = consentStore.b;
        // commit() writes synchronously, unlike apply(), so the keys are removed before
        // updateDebugInfo runs.
        sp.edit().remove("stored_info").remove("consent_status").
            remove("consent_type").remove("privacy_options_requirement_status")
            .remove("is_pub_misconfigured").remove("written_values").commit();

        // Written while holding client.d, so code locking the same object sees the change.
        synchronized (client.d) {
            client.g = false;
        }

        owner.updateDebugInfo();
    }

    /** Click handler for the dialog buttons. */
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                DebugDialogFragment owner = this.owner;
                // gc() is only a request. The debug info is refreshed after it either way.
                Runtime.getRuntime().gc();
                owner.updateDebugInfo();
                break;
            }
            case 1: {
                owner.getClass();
                // A null group in ResetEvent marks a reset of every mode, matching resetAll, as in
                // DialogClickListener.
                ModeFactory.resetAll();
                EventDispatcher.getInstance().post(new ResetEvent(null));
                break;
            }
            case 2: {
                SharedPreferences sharedPreferences =
                    owner.requireContext().getSharedPreferences("app_settings", 0);
                if (sharedPreferences != null) {
                    // Restores defaults: sound on, volume 10, language-changed false, no theme. A
                    // null language string acts like removing the key. apply() writes
                    // asynchronously.
                    sharedPreferences.edit().putBoolean("sound", true)
                        .putInt("sound_volume", 10).putString("language", null)
                        .putBoolean("language-changed", false).remove("theme").apply();
                }

                break;
            }
            case 3: {
                ActivityHost activity = owner;
                Language language = (Language) App.current().language;
                Objects.requireNonNull(language);
                App.logInfo("Running tests. Locale = %s", language.locale);
                ArrayList<QuizSession> list = new ArrayList<>();
                // The factory is created on first use and then kept in App.
                if (App.modeInfoFactory == null) {
                    App.logger.getClass();
                    App.modeInfoFactory = new ModeInfoFactory(ModeInfoFactory.modes);
                }
                for (String key : (HashSet<String>) App.modeInfoFactory.getModeKeys()) {
                    try {
                        QuizSession quizSession = ModeFactory.createSession(key);
                        if (quizSession != null) {
                            list.add(quizSession);
                        }
                    } catch (IllegalStateException e) {
                        // A mode whose session creation throws IllegalStateException is logged and
                        // skipped. Null sessions are dropped too.
                        App.logWarning("Missing mode: %s", key);
                    }
                }
                for (QuizSession quizSession : list) {
                    ModeInfo modeInfo = quizSession.info;
                    // The outer loop only finds whether a session has any rule of type 3 or 4. The
                    // inner loop then tests all such rules, and the break keeps it to one pass per
                    // session.
                    for (QuestionRule rule : (List<QuestionRule>) ((QuizInfo) modeInfo).questions) {
                        int ruleType = rule.type;
                        if (ruleType != 3 && ruleType != 4) {
                            continue;
                        }
                        Context ctx = activity.requireContext();
                        App.logInfo("testLetterSplitting: %s", modeInfo.key);
                        for (QuestionRule q : (List<QuestionRule>) ((QuizInfo) modeInfo).questions) {
                            int questionType = q.type;
                            if (questionType != 3 && questionType != 4) {
                                continue;
                            }
                            List answers = q.answers;
                            CountryList deck = quizSession.getDeck();
                            deck.getClass();
                            // Iterates a copy of the deck's countries, so the deck itself is never
                            // modified here.
                            ArrayList shufflable = new ArrayList<>(deck.countries);
                            for (Object item : shufflable) {
                                Country country = (Country) item;
                                for (String answerPath : (List<String>) answers) {
                                    String testValue = country.getValue(ctx, answerPath).toString();
                                    ArrayList clusters = TextCaseMapper.splitGraphemes(testValue);
                                    char[] chars = testValue.toCharArray();
                                    // Expects one cluster per char. For example, "Peru" gives 4
                                    // clusters and 4 chars and passes, while text where one
                                    // cluster spans two chars logs a size mismatch.
                                    if (clusters.size() != chars.length) {
                                        App.logError("Different result sizes for %s: |clusters| = %d and |chars| = %d",
                                                testValue, clusters.size(), chars.length);
                                    } else {
                                        for (int j = 0; j < chars.length; j++) {
                                            String ch = String.valueOf(chars[j]);
                                            // When the sizes match, each cluster must equal its
                                            // single char at the same index.
                                            if (!ch.equals(clusters.get(j))) {
                                                App.logError("Different value for %s at position %d: %s != %s",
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
                BaseActivity hostActivity = owner.getHostActivity();
                if (hostActivity instanceof AdHost) {
                    // Assumes every AdHost reaching here is a MainActivity. Any other AdHost
                    // throws ClassCastException.
                    MainActivity mainActivity = (MainActivity) (AdHost) hostActivity;
                    mainActivity.reloadAds();
                }

                break;
            }
            case 5: {
                DebugDialogFragment owner = this.owner;
                owner.getAdController().loadInterstitial();

                break;
            }
            case 6:
            {
                AdController adController = owner.getAdController();
                // Before AdController is initialized, this button does nothing.
                if (AdController.initialized.get()) {
                    adController.interstitial.reset();
                }

                break;
            }
            case 7: {
                owner.getAdController().showInterstitial();

                break;
            }
            case 8: {
                owner.getClass();
                s0_2 t = s0_2.a();

                t.a = 0;
                t.b = 0;
                break;
            }
            case 9: {
                DebugDialogFragment owner = this.owner;
                AdController adController = owner.getAdController();
                if (AdController.initialized.get()) {
                    adController.rewarded.reset();
                }

                break;
            }
            case 10:
                owner.getAdController().showRewarded();
                break;
            case 11: {
                owner.getClass();
                AdTimestamps.lastShown = 0L;
                AdTimestamps.lastLoaded = 0L;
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
                resetConsent(view);
                break;
            case 14: {
                ActivityHost activity = owner;
                ConsentManager.getInstance().showConsentForm(activity.getHostActivity());
                break;
            }
            case 15: {
                DebugDialogFragment owner = this.owner;
                boolean tutorial22;
                DebugDialogBinding debugDialogBinding = owner.binding;
                // The binding is null outside the view's lifetime. In that case the flag is left
                // unchanged.
                if (debugDialogBinding != null) {
                    tutorial22 = debugDialogBinding.debugSwitch.isChecked();
                    DebugFlags.enabled = tutorial22;
                }

                break;
            }
            case 16: {
                owner.getClass();
                // Throws from the click handler on purpose, so the exception is uncaught on the UI
                // thread.
                throw new RuntimeException("crashed");
            }
            default: {
                DebugDialogFragment owner = this.owner;
                Context context = owner.requireContext();
                InspectorCallback callback = new InspectorCallback(6);
                MobileAdsState state = MobileAdsState.getInstance();
                synchronized (state.lock) {
                    // The manager service is created at most once, under state.lock. If create
                    // yields null, the listener is not stored and the inspector is not opened.
                    if (state.managerService == null) {
                        ModeCompleteBinding binding = ClientFactories.INSTANCE.serviceFactory;
                        state.managerService = (ManagerService) new ManagerServiceCreator(binding, context).create(context, false);
                    }
                    ManagerService service = state.managerService;
                    if (service != null) {
                        // Stored before openInspector is called, so it is already in place during
                        // that call.
                        state.inspectorListener = (InspectorCallback) callback;
                        try {
                            service.openInspector(new zd0(2));
                        } catch (RemoteException remoteException) {
                            // A RemoteException is only logged, and the click otherwise completes
                            // normally.
                            AdLog.error("Unable to open the ad inspector.");
                        }
                    }
                }

                break;
            }
        }
    }
}
