package app.main;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.v_2;

import app.holder.h0_2;
import app.holder.o0_2;
import app.holder.q0_2;
import app.holder.r0_2;
import app.holder.w_2;

import app.billing.BillingManager;
import app.dialog.DebugDialogFragment;
import app.dialog.StoreDialogFragment;
import app.menu.MenuFragment;
import app.modes.HintTracker;
import app.quiz.AboutFragment;
import app.quiz.BaseChildFragment;
import app.quiz.GameStatus;
import app.quiz.QuizFragment;
import quiz.QuizHostFragment;
import app.quiz.SettingsFragment;
import app.util.AppUtils;

import c.b0_2;
import c.c0_2;
import c.m_2;
import c.n_2;
import c.o_2;
import c.p_2;
import c.q_2;

import com.dralerex.flags.R;
import com.dralerex.quiz.views.BoundedLinearLayout;
import com.google.android.gms.internal.ads.je0;

import data.Registry;

import h.m0_2;

import insets.InsetsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.WeakHashMap;

import o.g3_2;
import o.y2_2;

import o0.j0_2;
import o0.s0_2;

import services.AppServices;

import ui.widget.ViewUtils;

import util.App;

import w0.x_2;

import x2.u_2;

import org.greenrobot.eventbus.ThreadMode;

import ads.AdManager;
import ads.AdsInitializedEvent;
import ads.AdsListener;
import ads.InterstitialLoader;

/**
 * Hosts the quiz screens. onCreate binds the views, installs the toolbar, connects billing and
 * creates the ad manager. Preference changes switch the night mode or update sound volume at
 * runtime.
 */
public abstract class MainActivity extends h.k_2 implements o0_2, ToolbarHost, AdsListener, ContentListener, SharedPreferences.OnSharedPreferenceChangeListener {

    private static final String MAIN_MENU_TRANSACTION_NAME = "main-menu-transaction";

    /**
     * onCreate sets deadline to this many milliseconds past elapsedRealtime: 60000 ms is one
     * minute.
     */
    private static final long MILLIS_ADS_ENABLED_BEFORE_CONFIDENT = 60000L;
    private static final String SETTINGS_TRANSACTION_NAME = "settings-fragment";
    private static final String ABOUT_TRANSACTION_NAME = "about-fragment";
    private static final String DIALOG_TRANSACTION_NAME = "dialog";

    public Holder binding;
    public String fragmentTitle;
    public int paddingLeft;
    public int paddingRight;
    public int sideInset;
    public Registry dataStore;

    public h0_2 backCallback;

    public BillingManager billingManager;
    public AdManager adManager;
    public long deadline;
    public int lastCount;

    /**
     * Returns early until ads are initialized and not disabled, and while sideInset is negative.
     * The first call creates the banner, attaches it and returns. Later calls only resync the
     * container's horizontal padding.
     */
    public final void updateBannerAd() {
        if(binding == null || adManager == null || !AdManager.initialized.get() || AdManager.disabled || sideInset < 0)
            return;
        int inset = sideInset;
        View bannerView = adManager.bannerView;
        if(bannerView == null) {
            Activity activity = AdManager.currentActivity();
            if(activity != null) {
                f5.i adView = adManager.bannerView = new f5.i(activity.getApplicationContext());
                App.get();
                adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                f5.h_2 adSize;
                try {
                    DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                    // API 30 and up read the live window bounds. Older releases use the display
                    // width, which can be wider than the window in multi-window mode.
                    int width = Build.VERSION.SDK_INT >= 30
                            ? activity.getWindowManager().getCurrentWindowMetrics().getBounds().width()
                            : displayMetrics.widthPixels;
                    // The width is converted to dp and truncated. For example, 1080 px with inset
                    // 0 at density 2.75 gives 392.
                    adSize = f5.h_2.a(activity, (int) ((width - inset) / displayMetrics.density));
                }
                catch (Exception e) {
                    adSize = f5.h_2.k;
                }
                // A failed lookup (138) and a returned f5.h_2.k both end up as f5.h_2.i.
                if(f5.h_2.k.equals(adSize))
                    adSize = f5.h_2.i;
                // The height is read from the final size, after the swap above.
                adManager.bannerHeight = adSize.b(activity);
                adManager.bannerView.setAdSize(adSize);
                adManager.bannerView.setAdListener(new je0(adManager));
                bannerView = adManager.bannerView;
                boolean flag = AppFlags.enabled;
            }
            // Only a banner with no parent is attached. removeAllViews keeps the container to a
            // single child.
            if(bannerView != null && binding != null && bannerView.getParent() == null) {
                var topMargin = getResources().getDimensionPixelSize(R.dimen.ad_banner_top_margin);
                FrameLayout adViewContainer = (FrameLayout) binding.adContainerOrDefaultLanguage;
                adViewContainer.removeAllViews();
                adViewContainer.setPadding(paddingLeft, 0, paddingRight, 0);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = topMargin;
                adViewContainer.addView(bannerView, layoutParams);
            }
            // Reached whether or not a banner was made this call, and the padding sync below is
            // skipped.
            adManager.showInterstitial();
            return;
        }
        // Padding is set only when it differs, since setPadding requests a new layout.
        if(binding != null && bannerView.getParent() != null) {
            ViewParent bannerParent = bannerView.getParent();
            if(bannerParent instanceof View) {
                View view = (View) bannerParent;
                if(view.getPaddingLeft() != paddingLeft || view.getPaddingRight() != paddingRight) {
                    view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, view.getPaddingBottom());
                }
            }
        }
    }

    /**
     * The title comes only from a GameStatus fragment in the container; any other fragment leaves
     * it null.
     */
    public final void updateFragmentTitle() {
        w_2 fragment = m().B(R.id.container);
        if(fragment instanceof GameStatus) {
            fragmentTitle = ((GameStatus) fragment).getTitle();
        }
        else
            fragmentTitle = null;
    }

    /**
     * Skipped while m().N() is true, the same guard the menu handlers use before changing
     * fragments.
     */
    public final void showMainMenu() {
        if(!m().N()) {
            r0_2 fragmentManager = m();
            fragmentManager.w(new q0_2(fragmentManager, MAIN_MENU_TRANSACTION_NAME, -1, 1), false);
        }
    }

    /**
     * Up navigation shows only with a non-empty back stack. Icon, custom view and progress are
     * reset only for GameStatus fragments. The menu is rebuilt whenever an action bar exists.
     */
    public final void updateToolbar() {
        boolean backStackExists = m().D() > 0;
        a7.a_2 actionBar = l();
        if(actionBar != null) {
            actionBar.J(backStackExists);
            w_2 container = m().B(R.id.container);
            if (container instanceof GameStatus) {
                GameStatus status = (GameStatus) container;
                int iconId = status.getIconId();
                // An icon id of 0 means no icon, so the bar is given null instead.
                if (iconId != 0) {
                    actionBar.L(iconId);
                } else {
                    actionBar.M(null);
                }

                if (!status.usesCustomView()) {
                    setCustomView(null, 0);
                }

                if(!status.usesProgress())
                    showProgress(false);
            }
            invalidateOptionsMenu();
        }
    }

    /**
     * Runs before onCreate. Wrapping the base context with the chosen locale makes every resource
     * lookup in this activity use that language.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        Holder languages = App.getLanguages();
        HashMap languagesByCode = (HashMap) languages.rootOrLanguagesByCode;
        SharedPreferences preferences = AppUtils.getPreferences(newBase);
        if(preferences != null) {
            String code = preferences.getString("language", null);
            // The saved code is honoured only after an explicit change through changeLanguage. An
            // unknown code falls back to selectLanguage.
            if(preferences.getBoolean("language-changed", false) && languagesByCode.get(code) != null) {
                Object defaultLanguage = (Language) languages.adContainerOrDefaultLanguage;
                Object savedLanguage = languagesByCode.get(code);
                languages.contentOrCurrentLanguage = (Language) (savedLanguage != null ? savedLanguage : defaultLanguage);
            }
            else {
                languages.selectLanguage(newBase);
            }
        }
        // Covers a null preferences object, which skips both branches above.
        if(languages.contentOrCurrentLanguage == null) {
            languages.selectLanguage(newBase);
        }
        // On failure the original context is kept and the activity still starts.
        try {
            Locale newLocale = ((Language) languages.contentOrCurrentLanguage).locale;
            Resources resources = newBase.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(newLocale);
            newBase = newBase.createConfigurationContext(configuration);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        super.attachBaseContext(newBase);
    }

    //High priority
    @i8.i(priority = 10, threadMode = ThreadMode.MAIN_ORDERED)
    public void onAdsInitialized(AdsInitializedEvent event) {
        if(event.initialized) {
            Context appContext = getApplicationContext();
        }
    }

    public void onAnswerButtonClicked(View view) {
        w_2 fragment = m().B(R.id.container);
        if(fragment instanceof QuizHostFragment) {
            BaseChildFragment childFragment = ((QuizHostFragment) fragment).getChildQuizFragment();
            QuizFragment qf = childFragment instanceof QuizFragment ? (QuizFragment) childFragment : null;
            if(qf != null)
                qf.onAnswerSelected();
        }
        else
            if(!AdManager.disabled && adManager != null)
                adManager.showInterstitial();
    }

    /**
     * Order matters. The holder is bound before setContentView, fragments are added before the
     * toolbar is installed, and the toolbar exists before updateToolbar reads the action bar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        com.bumptech.glide.f.p(getWindow());

        // Edge-to-edge system bars
        b0_2 nightDetector = b0_2.i;
        c0_2 statusBarStyle = new c0_2(0, 0, nightDetector);
        c0_2 navigationBarStyle = new c0_2(m_2.a, m_2.b, nightDetector);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        boolean statusBarDark = (Boolean) nightDetector.h(resources);
        boolean navigationBarDark = (Boolean) nightDetector.h(decorView.getResources());
        int sdk = Build.VERSION.SDK_INT;
        // The edge-to-edge implementation is picked by SDK level: 29 and up, 26 to 28, or older.
        q_2 edgeToEdge = sdk >= 29 ? new p_2() : sdk >= 26 ? new o_2() : new n_2();
        Window window = getWindow();
        edgeToEdge.a(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);

        // Copies the configured layout direction onto the decor. Errors are ignored and the
        // default direction stays.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                getWindow().getDecorView().setLayoutDirection(getResources().getConfiguration().getLayoutDirection());
            } catch (Exception e) {}
        }

        // Views are looked up in a fixed order. missingId always names the first one not found, so
        // the exception reports it.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int missingId = R.id.ad_view_container;
        Holder created = null;
        FrameLayout adViewContainer = (FrameLayout) h8.b_2.n(view, R.id.ad_view_container);
        if(adViewContainer != null) {
            missingId = R.id.container;
            FragmentContainerView containerView = (FragmentContainerView) h8.b_2.n(view, R.id.container);
            if(containerView != null) {
                missingId = R.id.line_view;
                View lineView = h8.b_2.n(view, R.id.line_view);
                if(lineView != null) {
                    missingId = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) h8.b_2.n(view, R.id.progress_bar);
                    if(progressBar != null) {
                        LinearLayout rootLayout = (LinearLayout) view;
                        missingId = R.id.toolbar;
                        Toolbar toolbarView = (Toolbar) h8.b_2.n(view, R.id.toolbar);
                        if(toolbarView != null) {
                            created = new Holder(rootLayout, adViewContainer, containerView, lineView, progressBar, rootLayout, toolbarView);
                        }
                    }
                }
            }
        }
        if(created == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = created;
        setContentView(view);

        boolean flag = AppFlags.enabled;
        if(AppServices.instance == null)
            AppServices.instance = new AppServices(16);
        LinearLayout root = (LinearLayout) binding.rootOrLanguagesByCode;
        InsetsListener insetsListener = new InsetsListener(4, this);
        WeakHashMap viewInfo = s0_2.a;
        j0_2.i(root, insetsListener);

        // A restored activity already has its fragments back, so the menu is added only on a fresh
        // start.
        if (savedInstanceState == null) {
            w_2 fragment = new MenuFragment();
            Bundle args = new Bundle();
            args.putString("group-name", "MainMenu");
            fragment.j0(args);
            r0_2 fragmentManager = m();
            b1.a_2 transaction = new b1.a_2(fragmentManager);
            transaction.j(R.id.container, fragment, null);
            transaction.p = true;
            transaction.f();
        }

        // Installs the toolbar as the support action bar
        Toolbar toolbar = (Toolbar) binding.toolbarOrLanguagesById;
        h.b0_2 delegate = (h.b0_2) k();
        // Throws if the window decor already supplies an action bar; the theme must turn that off
        // for the toolbar to take over.
        if(delegate.q instanceof Activity) {
            delegate.C();
            a7.a_2 oldActionBar = delegate.v;
            if(oldActionBar instanceof m0_2) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.w = null;
            if(oldActionBar != null)
                oldActionBar.y();
            delegate.v = null;
            Object host = delegate.q;
            h.h0_2 toolbarActionBar = new h.h0_2(toolbar,
                    host instanceof Activity ? ((Activity) host).getTitle() : delegate.x, delegate.t);
            delegate.v = toolbarActionBar;
            delegate.t.i = toolbarActionBar.c;
            toolbar.setBackInvokedCallbackEnabled(true);
            delegate.b();
        }

        // The list is created on first use. This entry is removed again in onDestroy.
        r0_2 fm = m();
        if(fm.l == null)
            fm.l = new ArrayList<>();
        fm.l.add(this);

        showProgress(false);
        updateToolbar();

        // Volume keys adjust the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        SoundManager soundManager = SoundManager.getInstance();
        float volume = AppUtils.getVolume(this, 1.0f);
        soundManager.sampleIds = new int[]{R.raw.button, R.raw.fly, R.raw.hint, R.raw.right, R.raw.timer, R.raw.win, R.raw.wrong};
        soundManager.updateVolume(this, volume);
        dataStore = new Registry(26);
        updateFragmentTitle();

        i8.d_2.b().i(this);

        App.get();
        billingManager = BillingManager.getInstance();
        // One shared Registry, created once, is handed to the billing manager.
        if(App.registry == null) {
            App.registry = new Registry(20);
        }
        billingManager.registry = App.registry;

        ((e0_2) g3_2.a().j).e(this, new ObserverCallback(this, 0));
        v_2 lifecycle = this.k;
        lifecycle.a(billingManager);

        // Builds a new billing client and connects it
        x2.c_2 oldClient = billingManager.client;
        if(oldClient != null)
            oldClient.c();
        Context applicationContext = getApplicationContext();
        x2.a_2 builder = new x2.a_2(applicationContext);
        builder.a = new x_2();
        builder.c = billingManager;
        builder.d = true;
        // builder.a and builder.c are set just above, so only a null application context can trip
        // these checks.
        if(applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if(builder.c == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if(builder.a == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        x2.c_2 client;
        if(builder.c != null) {
            x_2 pendingPurchases = builder.a;
            BillingManager purchasesListener = builder.c;
            client = builder.a() ? new u_2(pendingPurchases, applicationContext, purchasesListener, builder)
                    : new x2.c_2(pendingPurchases, applicationContext, purchasesListener, builder);
        }
        else {
            x_2 pendingPurchases = builder.a;
            client = builder.a() ? new u_2(pendingPurchases, applicationContext, builder)
                    : new x2.c_2(pendingPurchases, applicationContext, builder);
        }
        billingManager.client = client;
        billingManager.connect();

        // On a fresh instance adManager is still null here. destroyAds then only sets the static
        // disabled flag, so the manager created below starts disabled.
        if(BillingManager.isPurchased(1))
            destroyAds();

        com.google.android.gms.internal.ads.s0_2.a();

        App.get();
        adManager = new AdManager(this, this.k);

        AdManager.disableEvent.e(this, new ObserverCallback(this, 1));

        // elapsedRealtime is unaffected by wall-clock changes, so the deadline cannot shift if the
        // user changes the time.
        deadline = SystemClock.elapsedRealtime() + MILLIS_ADS_ENABLED_BEFORE_CONFIDENT;

        // Unregistered in onDestroy; the activity itself is the listener.
        getSharedPreferences("app_settings", Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(this);

        // The callback starts enabled only when the back stack is non-empty.
        backCallback = new h0_2(this, m().D() > 0 ? true : false);
        g().a(this, backCallback);
    }

    /**
     * The menu stays empty while a fragment tagged SETTINGS_TRANSACTION_NAME exists with its s
     * flag false.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        w_2 settingsFragment = m().C(SETTINGS_TRANSACTION_NAME);
        if(settingsFragment != null && !settingsFragment.s)
            return true;
        getMenuInflater().inflate(R.menu.options, menu);
        // On the root screen the sound toggle is always shown, and the theme and settings items
        // are shown if there is room.
        if(m().D() == 0) {
            MenuItem soundMenuItem = menu.findItem(R.id.menu_sound);
            if(soundMenuItem != null) {
                soundMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
            MenuItem switchThemeItem = menu.findItem(R.id.menu_switch_theme);
            if(switchThemeItem != null) {
                switchThemeItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
            MenuItem settingsItem = menu.findItem(R.id.menu_settings);
            if(settingsItem != null) {
                settingsItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }

        MenuItem languageItem = menu.findItem(R.id.menu_language);
        // The current language gets order 1 and the others 10, so it sorts first. The rest keep
        // array order. The loop iterates a clone, leaving the stored array untouched.
        if(languageItem.hasSubMenu()) {
            Menu subMenu = languageItem.getSubMenu();
            Language currentLanguage = (Language) App.getLanguages().contentOrCurrentLanguage;
            for(Language language : ((Language[]) App.getLanguages().progressBarOrLanguages).clone()) {
                int priority = language == currentLanguage ? 1 : 10;
                String title = language.name;
                if(language.region != null)
                    title += " (" + language.region + ")";
                subMenu.add(Menu.NONE, language.menuId, priority, title).setIcon(language.iconId);
            }
        }

        return true;
    }

    /**
     * Undoes the onCreate registrations. binding is cleared last, so later calls to showProgress,
     * setCustomView or updateBannerAd see null and return.
     */
    @Override
    public final void onDestroy() {
        ArrayList listeners = m().l;
        if(listeners != null)
            listeners.remove(this);
        getSharedPreferences("app_settings", Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(this);

        i8.d_2.b().k(this);

        adManager = null;
        billingManager = null;
        ((LinearLayout) binding.rootOrLanguagesByCode).removeAllViews();
        binding = null;
        super.onDestroy();
    }

    public void onGcButtonClicked(View view) {
        Runtime.getRuntime().gc();
    }

    public void onMoreButtonClicked(View view) {
        new DebugDialogFragment().show(m());
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // Language items are checked first because their ids come from the language table, not
        // from the menu resource.
        if(((SparseArray) App.getLanguages().toolbarOrLanguagesById).get(id) != null) {
            changeLanguage(id);
            return true;
        }
        else if (id == R.id.menu_sound) {
            AppUtils.toggleSound(this);
            item.setIcon(AppUtils.getVolume(this, 1.0f) > 0 ? R.drawable.icon_sound_on : R.drawable.icon_sound_off);
            return true;
        }
        else if(id == R.id.menu_switch_theme) {
            // Writing "theme" fires onSharedPreferenceChanged, which applies the night mode.
            String theme = ViewUtils.isDarkTheme(this) ? "light" : "dark";
            SharedPreferences sharedPreferences = getSharedPreferences("app_settings", Context.MODE_PRIVATE);
            if(sharedPreferences != null) {
                sharedPreferences.edit().putString("theme", theme).apply();
                return true;
            }
        }
        else if(id == R.id.menu_about) {
            r0_2 fragmentManager = m();
            // The tag check keeps repeated taps from stacking a second About screen.
            if(!fragmentManager.N() && fragmentManager.C(ABOUT_TRANSACTION_NAME) == null) {
                b1.a_2 transaction = new b1.a_2(fragmentManager);
                transaction.j(R.id.container, new AboutFragment(), ABOUT_TRANSACTION_NAME);
                transaction.c(null);
                transaction.p = true;
                transaction.e(false);
                SoundManager.playSound(R.raw.button);
                return true;
            }
        }
        else if(id == R.id.menu_settings) {
            r0_2 fragmentManager = m();
            if(!fragmentManager.N() && fragmentManager.C(SETTINGS_TRANSACTION_NAME) == null) {
                b1.a_2 transaction = new b1.a_2(fragmentManager);
                transaction.j(R.id.container, new SettingsFragment(), SETTINGS_TRANSACTION_NAME);
                transaction.c(null);
                transaction.p = true;
                transaction.e(false);
                SoundManager.playSound(R.raw.button);
                return true;
            }
        }
        else if(id == R.id.menu_store) {
            r0_2 fragmentManager = m();
            if(!fragmentManager.N() && fragmentManager.C(DIALOG_TRANSACTION_NAME) == null) {
                StoreDialogFragment.newInstance().show(fragmentManager);
                SoundManager.playSound(R.raw.button);
                return true;
            }
        }
        else if (id == android.R.id.home) {
            r0_2 fragmentManager = m();
            if(!fragmentManager.N()) {
                fragmentManager.Q();
                SoundManager.playSound(R.raw.button);
                return true;
            }
        }
        else
            return super.onOptionsItemSelected(item);
        // A branch whose guard fails still ends here, so the item counts as handled.
        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.menu_sound);
        if(item != null) {
            boolean soundOn = AppUtils.getVolume(this, 1.0f) > 0;
            item.setChecked(soundOn);
            item.setIcon(soundOn ? R.drawable.icon_sound_on : R.drawable.icon_sound_off);
        }
        MenuItem switchThemeItem = menu.findItem(R.id.menu_switch_theme);
        if(switchThemeItem != null) {
            switchThemeItem.setTitle(ViewUtils.isDarkTheme(this) ? R.string.light_theme : R.string.dark_theme);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The key can be null when the preferences are cleared. Any theme value not listed falls
        // to the system default.
        if(key != null) {
            if(key.equals("theme")) {
                String theme = null;
                SharedPreferences sp = getSharedPreferences("app_settings", Context.MODE_PRIVATE);
                if(sp != null) {
                    theme = sp.getString("theme", null);
                }
                if(theme == null)
                    theme = "default";
                switch (theme) {
                    default:
                    case "default":
                        h.q_2.m(-1 /*MODE_NIGHT_FOLLOW_SYSTEM*/);
                        break;
                    case "dark":
                        h.q_2.m(2 /*MODE_NIGHT_YES*/);
                        break;
                    case "light":
                        h.q_2.m(1 /*MODE_NIGHT_NO*/);
                        break;
                }
            }
            else if(key.equals("sound_volume")) {
                float newVolume = AppUtils.getVolume(this, 1.0f);
                boolean volumeChanged = SoundManager.getInstance().updateVolume(this, newVolume);
                AdManager.setVolume(newVolume);
                // The click sound plays only if the volume actually changed and is audible.
                if(volumeChanged && newVolume > 0)
                    SoundManager.playSound(R.raw.button);
            }
        }
    }

    @Override
    public final void onStop() {
        // Hint progress is saved on every stop.
        HintTracker.instance.save(true);
        super.onStop();
    }

    /**
     * An unknown id falls back to the default language, and choosing the current language does
     * nothing. Otherwise the code is saved with "language-changed" so attachBaseContext applies it
     * after recreate().
     */
    public final void changeLanguage(int id) {
        Holder store = App.getLanguages();
        Language newLanguage = (Language) ((SparseArray) store.toolbarOrLanguagesById).get(id, (Language) store.adContainerOrDefaultLanguage);
        if(store.contentOrCurrentLanguage == newLanguage)
            return;
        store.contentOrCurrentLanguage = newLanguage;
        SharedPreferences sharedPreferences = AppUtils.getPreferences(this);
        if(sharedPreferences != null) {
            sharedPreferences.edit().putString("language", newLanguage.code).putBoolean("language-changed", true).apply();
        }
        recreate();
    }

    /**
     * Exactly one of content and progress bar is visible afterwards.
     */
    public final void showProgress(boolean show) {
        if(binding == null)
            return;
        if(show) {
            ((View) binding.contentOrCurrentLanguage).setVisibility(View.GONE);
            ((ProgressBar) binding.progressBarOrLanguages).setVisibility(View.VISIBLE);
        }
        else {
            ((ProgressBar) binding.progressBarOrLanguages).setVisibility(View.GONE);
            ((View) binding.contentOrCurrentLanguage).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The static flag is set even without a manager, so later updateBannerAd calls return early.
     */
    public final void destroyAds() {
        AdManager.disabled = true;
        AdManager manager = adManager;
        if(manager != null) {
            AdManager.disabled = true;
            View bannerView = manager.bannerView;
            if(bannerView != null) {
                ViewParent parent = bannerView.getParent();
                if(parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(manager.bannerView);
                }
                // The banner is detached from its parent before a() is called and the reference
                // cleared.
                f5.k_2 adView = manager.bannerView;
                if(adView != null) {
                    adView.a();
                    manager.bannerView = null;
                }
            }
            InterstitialLoader loader = manager.interstitialLoader;
            if(loader.interstitialAd != null) {
                loader.interstitialAd = null;
            }
            loader.callback = null;
            InterstitialLoader.task.R();
        }
    }

    /**
     * At most one view with R.id.custom_view sits in the toolbar. Passing null only removes the
     * existing one.
     */
    public final void setCustomView(BoundedLinearLayout view, int gravity) {
        if (binding != null) {
            View lastView = ((Toolbar) binding.toolbarOrLanguagesById).findViewById(R.id.custom_view);
            if(lastView != null)
                ((Toolbar) binding.toolbarOrLanguagesById).removeView(lastView);

            if(view != null) {
                view.setId(R.id.custom_view);
                y2_2 layoutParams = new y2_2(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.b = 0;
                layoutParams.a = gravity;
                ((Toolbar) binding.toolbarOrLanguagesById).addView(view, layoutParams);
            }
        }
    }
}
