/*
 * Runs the app's single-activity screen. onCreate inflates the layout into a Holder binding, shows
 * the main MenuFragment, installs the toolbar, and registers the sound, billing, ads, EventBus,
 * preference and back-stack listeners; onDestroy removes the listeners again. Each fragment change
 * runs through onBackStackChanged into updateToolbar, updateFragmentTitle and the back callback.
 * Menu items push the About or Settings fragment, open dialogs, toggle sound or theme, or switch
 * language. A language switch is saved to preferences, and recreate() runs attachBaseContext again
 * so the saved locale applies before any view exists. updateBannerAd builds banner ads lazily, and
 * destroyAds and reloadAds tear them down or rebuild them.
 */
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import app.holder.BackStackCallback;

import app.billing.BillingManager;
import app.dialog.DebugDialogFragment;
import app.dialog.StoreDialogFragment;
import app.menu.MenuFragment;
import app.modes.HintTracker;
import app.quiz.AboutFragment;
import app.quiz.BaseChildFragment;
import app.quiz.QuizFragment;
import app.quiz.QuizHostFragment;
import app.quiz.SettingsFragment;
import app.quiz.Titled;
import app.util.AppUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

import com.dralerex.flags.R;
import com.dralerex.quiz.views.BoundedLinearLayout;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import core.Registry;

import insets.InsetsListener;

import java.util.HashMap;
import java.util.Locale;

import services.AppServices;

import store.ProductStore;

import ui.widget.ViewUtils;

import util.App;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ads.AdHost;
import ads.AdManager;
import ads.AdSlot;
import ads.AdsInitializedEvent;
import ads.BannerAdListener;

/**
 * Abstract, so only a subclass is instantiated; the interfaces let it receive back-stack and
 * preference callbacks directly and expose its AdManager through getAdManager.
 */
public abstract class MainActivity extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener, QuizHost, AdHost, ContentListener, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Back-stack entry name that showMainMenu pops inclusively, so that entry and everything above
     * it go.
     */
    private static final String MAIN_MENU_TRANSACTION_NAME = "main-menu-transaction";

    /**
     * Sixty seconds, added to the boot-relative clock in onCreate to set deadline.
     */
    private static final long MILLIS_ADS_ENABLED_BEFORE_CONFIDENT = 60000L;
    private static final String SETTINGS_TRANSACTION_NAME = "settings-fragment";
    private static final String ABOUT_TRANSACTION_NAME = "about-fragment";
    private static final String DIALOG_TRANSACTION_NAME = "dialog";

    /**
     * Set in onCreate once every required view is found, and cleared in onDestroy; methods that
     * touch views return early while it is null.
     */
    public Holder binding;
    public String fragmentTitle;
    /**
     * Left and right padding applied to the banner's container, so the ad lines up with the side
     * insets.
     */
    public int paddingLeft;
    public int paddingRight;
    /**
     * A negative value makes updateBannerAd return, so no banner is built; otherwise it is
     * subtracted from the window width before the adaptive banner width is computed.
     */
    public int sideInset;
    public Registry dataStore;

    public BackStackCallback backCallback;

    public BillingManager billingManager;
    public AdManager adManager;
    /**
     * Set to elapsedRealtime() plus 60000 ms when the activity is created.
     */
    public long deadline;
    public int lastCount;

    /**
     * Builds, attaches and loads the banner on the first call that gets past the guards; on later
     * calls it only re-syncs the container's side padding. Nothing happens until binding and
     * adManager exist, ads are initialized and not disabled, and sideInset is not negative.
     */
    public final void updateBannerAd() {
        if(binding == null || adManager == null || !AdManager.initialized.get() || AdManager.disabled || sideInset < 0)
            return;
        int inset = sideInset;
        View bannerView = adManager.bannerView;
        // First call: create the AdView from the application context, size it, then attach and
        // load it.
        if(bannerView == null) {
            Activity activity = AdManager.currentActivity();
            if(activity != null) {
                // The application context keeps the view from holding on to this activity.
                AdView adView = adManager.bannerView = new AdView(activity.getApplicationContext());
                adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                AdSize adSize;
                try {
                    DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                    // On API 30 and above the current window bounds give the width; older releases
                    // fall back to the display's widthPixels.
                    int width = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                            ? activity.getWindowManager().getCurrentWindowMetrics().getBounds().width()
                            : displayMetrics.widthPixels;
                    // Width in dp = (pixels - inset) / density, truncated. Example: 1080 px, inset
                    // 0, density 2.625 gives 411 dp.
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) ((width - inset) / displayMetrics.density));
                }
                catch (Exception e) {
                    adSize = AdSize.INVALID;
                }
                // A failed lookup and a returned AdSize.INVALID both end up as AdSize.BANNER.
                if(AdSize.INVALID.equals(adSize))
                    adSize = AdSize.BANNER;
                // The pixel height is kept on the manager so the rest of the layout can use it.
                adManager.bannerHeight = adSize.getHeightInPixels(activity);
                adManager.bannerView.setAdSize(adSize);
                adManager.bannerView.setAdListener(new BannerAdListener(adManager));
                bannerView = adManager.bannerView;
                boolean flag = AppFlags.enabled;
            }
            // The banner is added only if it has no parent yet, so the view is never added twice.
            // The container is emptied first and takes the side padding.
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
            // A fresh request is loaded right after creation; the method then returns without the
            // padding sync below.
            if(bannerView != null) adManager.bannerView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            return;
        }
        // With the banner already attached, the parent's left and right padding are reset only
        // when they differ from the current values.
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
     * The title comes only from a Titled fragment in the container; any other fragment leaves
     * it null.
     */
    public final void updateFragmentTitle() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if(fragment instanceof Titled) {
            fragmentTitle = ((Titled) fragment).getTitle();
        }
        else
            fragmentTitle = null;
    }

    /**
     * Skipped while the state is saved, the same guard the menu handlers use before changing
     * fragments.
     */
    public final void showMainMenu() {
        // popBackStack is skipped after onSaveInstanceState, when a fragment transaction may no
        // longer change state.
        if(!getSupportFragmentManager().isStateSaved()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.popBackStack(MAIN_MENU_TRANSACTION_NAME, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Up navigation shows only with a non-empty back stack. Title, custom view and progress are
     * reset only for Titled fragments. The menu is rebuilt whenever an action bar exists.
     */
    public final void updateToolbar() {
        // Up is shown only when the back stack has entries, which is why the main menu screen has
        // none.
        boolean backStackExists = getSupportFragmentManager().getBackStackEntryCount() > 0;
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(backStackExists);
            Fragment container = getSupportFragmentManager().findFragmentById(R.id.container);
            if (container instanceof Titled) {
                Titled titled = (Titled) container;
                int titleId = titled.getTitleId();
                // A title id of 0 means no title, so the bar is given null instead.
                if (titleId != 0) {
                    actionBar.setTitle(titleId);
                } else {
                    actionBar.setTitle(null);
                }

                if (!titled.usesCustomView()) {
                    setToolbarContent(null, 0);
                }

                if(!titled.usesProgress())
                    setProgressVisible(false);
            }
            // Rebuilds the options menu so onCreateOptionsMenu can reapply the settings check and
            // the action placement for the current depth.
            invalidateOptionsMenu();
        }
    }

    /**
     * Runs before onCreate, so the chosen locale is already in place when resources and layouts
     * load.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        Holder languages = App.getLanguages();
        HashMap languagesByCode = (HashMap) languages.rootOrLanguagesByCode;
        SharedPreferences preferences = AppUtils.getAppPreferences(newBase);
        if(preferences != null) {
            String code = preferences.getString("language", null);
            // A saved code is used only if the user changed the language explicitly
            // ("language-changed") and the code is still known. Otherwise selectLanguage picks one
            // from the base context.
            if(preferences.getBoolean("language-changed", false) && languagesByCode.get(code) != null) {
                Object defaultLanguage = languages.adContainerOrDefaultLanguage;
                Object savedLanguage = languagesByCode.get(code);
                languages.lineViewOrCurrentLanguage = savedLanguage != null ? savedLanguage : defaultLanguage;
            }
            else {
                languages.selectLanguage(newBase);
            }
        }
        // Also covers a null preferences object, which skips both branches above.
        if(languages.lineViewOrCurrentLanguage == null) {
            languages.selectLanguage(newBase);
        }
        App.getInstance().language = (Language) languages.lineViewOrCurrentLanguage;
        // If the language has no usable locale or the context can't be made, the stack trace is
        // printed and the original base context is used unchanged.
        try {
            Locale newLocale = ((Language) languages.lineViewOrCurrentLanguage).locale;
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
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN_ORDERED)
    public void onAdsInitialized(AdsInitializedEvent event) {
        // Ads that failed to initialize leave the banner unbuilt.
        if(event.initialized) {
            updateBannerAd();
        }
    }

    /**
     * With a QuizHostFragment in the container, the press goes to its child only when that child
     * is a QuizFragment; on any other screen the press shows an interstitial when ads are enabled.
     */
    public void onAnswerButtonClicked(View view) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if(fragment instanceof QuizHostFragment) {
            BaseChildFragment childFragment = ((QuizHostFragment) fragment).getChildQuizFragment();
            QuizFragment quizFragment = childFragment instanceof QuizFragment ? (QuizFragment) childFragment : null;
            if(quizFragment != null)
                quizFragment.onAnswerSelected();
        }
        else
            if(!AdManager.disabled && adManager != null)
                adManager.showInterstitial();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge system bars
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Failures are ignored, so a layout-direction error cannot stop startup.
                getWindow().getDecorView().setLayoutDirection(getResources().getConfiguration().getLayoutDirection());
            } catch (Exception e) {}
        }

        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId moves to the next id after each view is found. If any lookup returns null, it
        // names the first absent view for the exception below.
        int missingId = R.id.ad_view_container;
        Holder created = null;
        FrameLayout adViewContainer = (FrameLayout) view.findViewById(R.id.ad_view_container);
        if(adViewContainer != null) {
            missingId = R.id.container;
            FragmentContainerView containerView = (FragmentContainerView) view.findViewById(R.id.container);
            if(containerView != null) {
                missingId = R.id.line_view;
                View lineView = view.findViewById(R.id.line_view);
                if(lineView != null) {
                    missingId = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
                    if(progressBar != null) {
                        LinearLayout rootLayout = (LinearLayout) view;
                        missingId = R.id.toolbar;
                        Toolbar toolbarView = (Toolbar) view.findViewById(R.id.toolbar);
                        if(toolbarView != null) {
                            // rootLayout is passed twice; the Holder's first and sixth arguments
                            // are the same view.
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
        // Created only once per process; later activities reuse the existing instance.
        if(AppServices.instance == null)
            AppServices.instance = new AppServices(16);
        LinearLayout root = (LinearLayout) binding.rootOrLanguagesByCode;
        InsetsListener insetsListener = new InsetsListener(this);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);

        // On recreation the fragment manager restores its own fragments, so the menu is added only
        // on a fresh start. commitNow makes it findable in the container before updateToolbar and
        // updateFragmentTitle run below.
        if (savedInstanceState == null) {
            Fragment fragment = new MenuFragment();
            Bundle args = new Bundle();
            args.putString("group-name", "MainMenu");
            fragment.setArguments(args);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, fragment, null);
            transaction.setReorderingAllowed(true);
            transaction.commitNow();
        }

        // Installs the toolbar as the support action bar
        Toolbar toolbar = (Toolbar) binding.toolbarOrLanguagesById;
        // Has to come before updateToolbar, which does nothing while getSupportActionBar() is
        // null.
        setSupportActionBar(toolbar);

        // This entry is removed again in onDestroy.
        getSupportFragmentManager().addOnBackStackChangedListener(this);

        setProgressVisible(false);
        updateToolbar();

        // Hardware volume keys then adjust the media stream that the game sounds use.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        SoundManager soundManager = SoundManager.getInstance();
        float volume = AppUtils.getSoundVolume(this, 1.0f);
        // The sample ids are set before setVolume, which receives this context along with the
        // volume.
        soundManager.sampleIds = new int[]{R.raw.button, R.raw.fly, R.raw.hint, R.raw.right, R.raw.timer, R.raw.win, R.raw.wrong};
        soundManager.setVolume(this, volume);
        dataStore = new Registry(26);
        updateFragmentTitle();

        // Registration makes onAdsInitialized receive AdsInitializedEvent posts; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        // BillingManager is process-wide, so it can still hold a client from an earlier activity.
        // That client's connection is ended before the new client replaces it.
        billingManager = BillingManager.getInstance();
        if(App.registry == null) {
            App.registry = new Registry(20);
        }
        billingManager.job = App.registry;

        ProductStore.instance.liveProducts.observe(this, new ObserverCallback(this));
        Lifecycle lifecycle = getLifecycle();
        lifecycle.addObserver(billingManager);

        // Builds a new billing client and connects it
        BillingClient oldClient = billingManager.billingClient;
        if(oldClient != null)
            oldClient.endConnection();
        billingManager.billingClient = BillingClient.newBuilder(getApplicationContext())
                .setListener(billingManager)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        billingManager.connectIfNeeded();

        // Runs before adManager exists, so here destroyAds only sets AdManager.disabled, and
        // updateBannerAd then returns early.
        if(BillingManager.hasProductFlag(1))
            destroyAds();

        ads.InterstitialTiming.getInstance();

        adManager = new AdManager(this);

        deadline = SystemClock.elapsedRealtime() + MILLIS_ADS_ENABLED_BEFORE_CONFIDENT;

        getSharedPreferences("app_settings", Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(this);

        // Back is intercepted only while there is something to pop; onBackStackChanged keeps this
        // in step.
        backCallback = new BackStackCallback(this, getSupportFragmentManager().getBackStackEntryCount() > 0);
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    /**
     * The menu stays empty while a fragment tagged SETTINGS_TRANSACTION_NAME exists and is not
     * being removed.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // While Settings is shown and not being removed the menu stays empty. Returning true still
        // displays that empty menu.
        Fragment settingsFragment = getSupportFragmentManager().findFragmentByTag(SETTINGS_TRANSACTION_NAME);
        if(settingsFragment != null && !settingsFragment.isRemoving())
            return true;
        getMenuInflater().inflate(R.menu.options, menu);
        // On the root screen (empty back stack) sound is always shown as an action, and theme and
        // settings are shown when there is room.
        if(getSupportFragmentManager().getBackStackEntryCount() == 0) {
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
        if(languageItem.hasSubMenu()) {
            Menu subMenu = languageItem.getSubMenu();
            Language currentLanguage = (Language) App.getLanguages().lineViewOrCurrentLanguage;
            // Each language becomes a submenu item whose id is the language id, which
            // onOptionsItemSelected looks up. The current language gets order 1 and all others 10,
            // so it sorts first. A region is appended in parentheses, e.g. name "Português" with
            // region "Brasil" gives "Português (Brasil)".
            for(Language language : ((Language[]) App.getLanguages().progressBarOrLanguages).clone()) {
                int priority = language == currentLanguage ? 1 : 10;
                String title = language.name;
                if(language.region != null)
                    title += " (" + language.region + ")";
                subMenu.add(Menu.NONE, language.id, priority, title).setIcon(language.iconId);
            }
        }

        return true;
    }

    /**
     * Undoes the onCreate registrations. binding is cleared last, so later calls to
     * setProgressVisible, setToolbarContent or updateBannerAd see null and return.
     */
    @Override
    public final void onDestroy() {
        getSupportFragmentManager().removeOnBackStackChangedListener(this);
        getSharedPreferences("app_settings", Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(this);

        EventBus.getDefault().unregister(this);

        adManager = null;
        billingManager = null;
        ((LinearLayout) binding.rootOrLanguagesByCode).removeAllViews();
        binding = null;
        super.onDestroy();
    }

    public void onGcButtonClicked(View view) {
        // Only asks the runtime to collect garbage; the VM may ignore it.
        Runtime.getRuntime().gc();
    }

    public void onMoreButtonClicked(View view) {
        // Shares the "dialog" tag with the store dialog, which checks that tag before opening.
        new DebugDialogFragment().show(getSupportFragmentManager(), DIALOG_TRANSACTION_NAME);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // Language ids are checked before every other id, so any id found in the language
        // SparseArray switches language.
        if(((SparseArray) App.getLanguages().toolbarOrLanguagesById).get(id) != null) {
            changeLanguage(id);
            return true;
        }
        else if (id == R.id.menu_sound) {
            AppUtils.toggleMute(this);
            // The icon follows the stored volume after the toggle, not the old state.
            item.setIcon(AppUtils.getSoundVolume(this, 1.0f) > 0 ? R.drawable.icon_sound_on : R.drawable.icon_sound_off);
            return true;
        }
        else if(id == R.id.menu_switch_theme) {
            // Writes the opposite of the current night mode. The preference listener then applies
            // it through AppCompatDelegate, so the theme is not set here.
            String theme = ViewUtils.isNightMode(this) ? "light" : "dark";
            SharedPreferences sharedPreferences = getSharedPreferences("app_settings", Context.MODE_PRIVATE);
            if(sharedPreferences != null) {
                sharedPreferences.edit().putString("theme", theme).apply();
                return true;
            }
        }
        else if(id == R.id.menu_about) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // The tag check stops a second About screen from being stacked on repeated taps, and
            // isStateSaved stops a commit after state is saved.
            if(!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(ABOUT_TRANSACTION_NAME) == null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.container, new AboutFragment(), ABOUT_TRANSACTION_NAME);
                // A null entry name, so only Up/Back or showMainMenu's pop remove it.
                transaction.addToBackStack(null);
                transaction.setReorderingAllowed(true);
                transaction.commit();
                SoundManager.playSound(R.raw.button);
                return true;
            }
        }
        else if(id == R.id.menu_settings) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if(!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(SETTINGS_TRANSACTION_NAME) == null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Tagged with SETTINGS_TRANSACTION_NAME, which onCreateOptionsMenu uses to hide
                // the menu.
                transaction.replace(R.id.container, new SettingsFragment(), SETTINGS_TRANSACTION_NAME);
                transaction.addToBackStack(null);
                transaction.setReorderingAllowed(true);
                transaction.commit();
                SoundManager.playSound(R.raw.button);
                return true;
            }
        }
        else if(id == R.id.menu_store) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Opens only when no fragment with the "dialog" tag exists, so the store and debug
            // dialogs are never shown twice.
            if(!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(DIALOG_TRANSACTION_NAME) == null) {
                StoreDialogFragment.newInstance().show(fragmentManager, DIALOG_TRANSACTION_NAME);
                SoundManager.playSound(R.raw.button);
                return true;
            }
        }
        else if (id == android.R.id.home) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if(!fragmentManager.isStateSaved()) {
                // Up pops one entry, as Back does.
                fragmentManager.popBackStack();
                SoundManager.playSound(R.raw.button);
                return true;
            }
        }
        else
            return super.onOptionsItemSelected(item);
        // Reached when a branch's guard fails, and the item is still reported as handled.
        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.menu_sound);
        if(item != null) {
            // Rechecked on every menu preparation, so changes made elsewhere still show.
            boolean soundOn = AppUtils.getSoundVolume(this, 1.0f) > 0;
            item.setChecked(soundOn);
            item.setIcon(soundOn ? R.drawable.icon_sound_on : R.drawable.icon_sound_off);
        }
        MenuItem switchThemeItem = menu.findItem(R.id.menu_switch_theme);
        if(switchThemeItem != null) {
            // The title names the theme the item switches to: "light" while night mode is on.
            switchThemeItem.setTitle(ViewUtils.isNightMode(this) ? R.string.light_theme : R.string.dark_theme);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key is ignored, so clearing the preferences triggers nothing.
        if(key != null) {
            if(key.equals("theme")) {
                String theme = null;
                // The value is read from "app_settings" rather than the passed instance; only that
                // file is registered in onCreate.
                SharedPreferences appSettings = getSharedPreferences("app_settings", Context.MODE_PRIVATE);
                if(appSettings != null) {
                    theme = appSettings.getString("theme", null);
                }
                if(theme == null)
                    theme = "default";
                switch (theme) {
                    // Unknown values fall through to "default" and follow the system setting.
                    default:
                    case "default":
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                        break;
                    case "dark":
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                        break;
                    case "light":
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                        break;
                }
            }
            else if(key.equals("sound_volume")) {
                float newVolume = AppUtils.getSoundVolume(this, 1.0f);
                // The button sound plays only if the volume changed and is above zero, so muting
                // stays silent.
                boolean volumeChanged = SoundManager.getInstance().setVolume(this, newVolume);
                AdManager.setVolume(newVolume);
                if(volumeChanged && newVolume > 0)
                    SoundManager.playSound(R.raw.button);
            }
        }
    }

    /** Refreshes the title, Up, the toolbar's custom view and Back after every change of screen. */
    @Override
    public final void onBackStackChanged() {
        updateToolbar();
        updateFragmentTitle();
        backCallback.setEnabled(getSupportFragmentManager().getBackStackEntryCount() > 0);
    }

    @Override
    public final void onStop() {
        // Hint progress is saved whenever the activity leaves the foreground.
        HintTracker.instance.save(true);
        super.onStop();
    }

    public final void changeLanguage(int id) {
        Holder languages = App.getLanguages();
        // An unknown id falls back to the default language.
        Language newLanguage = (Language) ((SparseArray) languages.toolbarOrLanguagesById).get(id, (Language) languages.adContainerOrDefaultLanguage);
        // Choosing the current language returns early, avoiding a pointless recreate().
        if(languages.lineViewOrCurrentLanguage == newLanguage)
            return;
        languages.lineViewOrCurrentLanguage = newLanguage;
        SharedPreferences sharedPreferences = AppUtils.getAppPreferences(this);
        if(sharedPreferences != null) {
            // These keys are what attachBaseContext reads on the next start or recreation.
            sharedPreferences.edit().putString("language", newLanguage.code).putBoolean("language-changed", true).apply();
        }
        // Recreation runs attachBaseContext again, which applies the new locale to the whole
        // activity.
        recreate();
    }

    /**
     * Exactly one of the line under the toolbar and the progress bar is visible afterwards.
     */
    public final void setProgressVisible(boolean show) {
        if(binding == null)
            return;
        if(show) {
            ((View) binding.lineViewOrCurrentLanguage).setVisibility(View.GONE);
            ((ProgressBar) binding.progressBarOrLanguages).setVisibility(View.VISIBLE);
        }
        else {
            ((ProgressBar) binding.progressBarOrLanguages).setVisibility(View.GONE);
            ((View) binding.lineViewOrCurrentLanguage).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final AdManager getAdManager() {
        return adManager;
    }

    /** Drops the ads and makes and loads a new banner, unless ads are removed (remove_ads). */
    public final void reloadAds() {
        // Returns once ads are disabled; otherwise destroyAds tears down the current ad objects,
        // the flag is cleared, and updateBannerAd builds a new banner.
        if(AdManager.disabled)
            return;
        destroyAds();
        AdManager.disabled = false;
        updateBannerAd();
    }

    /**
     * Sets AdManager.disabled before anything else, so updateBannerAd and onAnswerButtonClicked
     * stop using ads even while adManager is null.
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
                // The banner is detached from its parent before destroy() is called and the
                // reference cleared.
                AdView adView = manager.bannerView;
                if(adView != null) {
                    adView.destroy();
                    manager.bannerView = null;
                }
            }
            // The loaded interstitial and its callback are released so neither can be shown.
            AdSlot interstitial = manager.interstitial;
            if(interstitial.request != null) {
                interstitial.request.ad = null;
            }
            interstitial.callback = null;
        }
    }

    /**
     * The Toolbar holds at most one custom view. The old one is found by R.id.custom_view and
     * removed, and the new view takes that id for the next call. Passing null only clears it.
     */
    public final void setToolbarContent(BoundedLinearLayout view, int gravity) {
        if (binding != null) {
            View lastView = ((Toolbar) binding.toolbarOrLanguagesById).findViewById(R.id.custom_view);
            if(lastView != null)
                ((Toolbar) binding.toolbarOrLanguagesById).removeView(lastView);

            if(view != null) {
                view.setId(R.id.custom_view);
                Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = gravity;
                ((Toolbar) binding.toolbarOrLanguagesById).addView(view, layoutParams);
            }
        }
    }
}
