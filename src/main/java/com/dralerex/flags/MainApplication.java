/*
 * Sets up process-wide objects when the application starts: a registry, the settings, a product
 * store holding four products and their saved states, consent information, a lifecycle observer
 * and app services. Each of these except the registry is created only while its static instance is
 * still null, so existing objects are kept. It then copies values over from an older preferences
 * file once, makes sure a sound volume entry exists, and applies the saved theme as the default
 * night mode.
 */
package com.dralerex.flags;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AppLifecycleObserver;
import ads.ConsentInformation;

import app.billing.ProductState;

import com.google.android.gms.internal.ads.ip0;

import core.Registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import services.AppServices;

import settings.AppSettings;

import store.ProductStore;

import util.App;

public class MainApplication extends Application {
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        App.registry = new Registry(4);
        App.getRegistry();
        if(AppSettings.instance == null)
            AppSettings.instance = new AppSettings(this);

        // The three hint products share the same c and d values and differ only in e (1000, 5000,
        // 10000) and their drawable; the remove-ads product uses 1, 1 and 0.
        ip0 bronze = new ip0("com.dralerex.flags.hints_bronze", R.string.hints, R.drawable.icon_hints_bronze);
        bronze.c = 3;
        bronze.d = 2;
        bronze.e = 1000;
        ProductState bronzeHints = new ProductState(bronze);
        ip0 silver = new ip0("com.dralerex.flags.hints_silver", R.string.hints, R.drawable.icon_hints_silver);
        silver.c = 3;
        silver.d = 2;
        silver.e = 5000;
        ProductState silverHints = new ProductState(silver);
        ip0 gold = new ip0("com.dralerex.flags.hints_gold", R.string.hints, R.drawable.icon_hints_gold);
        gold.c = 3;
        gold.d = 2;
        gold.e = 10000;
        ProductState goldHints = new ProductState(gold);
        ip0 removeAds = new ip0("com.dralerex.flags.remove_ads", R.string.remove_ads, R.drawable.icon_gift);
        removeAds.c = 1;
        removeAds.d = 1;
        removeAds.e = 0;
        // This order becomes the order of productIds and of the published product list.
        ProductState[] products = {
                bronzeHints,
                silverHints,
                goldHints,
                new ProductState(removeAds),
        };

        // build the product store and restore the saved product states
        if(ProductStore.instance == null) {
            ProductStore store = new ProductStore();
            ArrayList<String> ids = new ArrayList<>(8);
            ArrayList<String> extraIds = new ArrayList<>(2);
            ArrayList<String> consumableIds = new ArrayList<>(4);
            ArrayList<ProductState> productList = new ArrayList<>(products.length);
            for(ProductState product: products) {
                productList.add(product);
                String id = product.productId;
                ids.add(id);
                // Only products whose mask has bit 2 set count as consumables; a mask of 3
                // qualifies, a mask of 1 does not.
                if((product.mask & 2) != 0)
                    consumableIds.add(id);
            }
            // The id lists are wrapped read-only, so callers cannot add ids through the store.
            store.productIds = Collections.unmodifiableList(ids);
            // extraIds stays empty, because nothing in this method adds to it.
            store.extraIds = Collections.unmodifiableList(extraIds);
            store.consumableIds = Collections.unmodifiableList(consumableIds);
            List<ProductState> productsView = Collections.unmodifiableList(productList);
            store.products = productsView;
            store.processedConsumables = new HashSet<>();
            // The preferences are kept on the store, and the local storePrefs is used for the null
            // check below.
            SharedPreferences storePrefs = (SharedPreferences) (store.preferences = getApplicationContext()
                    .getSharedPreferences("products", Context.MODE_PRIVATE));
            // Restoring runs inside a block synchronized on the store itself.
            synchronized(store) {
                if(storePrefs != null) {
                    for(ProductState product: productsView)
                        product.setPurchaseFromString(((SharedPreferences) store.preferences).getString(product.productId, null));
                    // Ids of consumables already processed are merged into the set; a missing key
                    // gives null and leaves the set empty.
                    Set<String> processed = ((SharedPreferences) store.preferences).getStringSet("processed_consumable", null);
                    if(processed != null)
                        ((HashSet) store.processedConsumables).addAll(processed);
                }
            }
            MutableLiveData liveProducts = new MutableLiveData();
            store.liveProducts = liveProducts;
            // The LiveData starts with the same read-only list, which already carries the restored
            // states.
            liveProducts.setValue((List) store.products);
            // The instance is assigned last, so it is only set once the store is fully built.
            ProductStore.instance = store;
        }
        if(ConsentInformation.instance == null)
            ConsentInformation.instance = new ConsentInformation(this);
        if(AppLifecycleObserver.instance == null) {
            AppLifecycleObserver observer = new AppLifecycleObserver();
            App.getRegistry();
            // The activeAfter time is 150000 ms (150 seconds) after the current elapsed realtime,
            // a clock that counts time since boot including deep sleep.
            AppLifecycleObserver.activeAfter = SystemClock.elapsedRealtime() + 150000L;
            // The same observer follows both the process lifecycle and the lifecycle callbacks of
            // each activity.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
            registerActivityLifecycleCallbacks(observer);
            AppLifecycleObserver.instance = observer;
        }
        if(AppServices.instance == null)
            AppServices.instance = new AppServices(16);

        SharedPreferences prefs = getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        if(prefs != null) {
            // The import runs at most once, because old-imported is written in the same edit as
            // the imported values.
            if(!prefs.getBoolean("old-imported", false)) {
                // import 'sound' flag from Cocos2d-x prefs file
                // import 'language' preference
                // import 'language-changed' flag
                // import 'interstitial-counter' preference
                SharedPreferences oldPrefs = this.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
                if(oldPrefs != null) {
                    // Each imported value comes from the older file first, then the current
                    // setting, then a default. An old sound of 0 gives a sound_volume of 0, any
                    // other old int gives 10, and with no old entry the current sound boolean
                    // decides.
                    boolean soundOn = oldPrefs.getInt(
                            "sound",
                            prefs.getBoolean("sound", true) ? 1 : 0) != 0;
                    prefs.edit()
                            .putInt("sound_volume", soundOn ? 10 : 0)
                            .putString("language", oldPrefs.getString("language", prefs.getString("language", "")))
                            .putBoolean("language-changed", oldPrefs.getBoolean("language-changed", prefs.getBoolean("language-changed", false)))
                            .putInt("interstitial-counter", oldPrefs.getInt("interstitial-counter", prefs.getInt("interstitial-counter", 10)))
                            .putBoolean("old-imported", true)
                            .apply();
                }
            }
            // Fills in sound_volume from the boolean sound flag when it was never written, so true
            // gives 10. apply writes to disk in the background, but the in-memory preferences see
            // the value at once.
            if(!prefs.contains("sound_volume"))
                prefs.edit()
                        .putInt("sound_volume", prefs.getBoolean("sound", true) ? 10 : 0)
                        .apply();
        }
        {
            String theme = null;
            SharedPreferences themePrefs = getSharedPreferences("app_settings", Context.MODE_PRIVATE);
            if(themePrefs != null)
                theme = themePrefs.getString("theme", null);
            // A default is needed because a switch on a null String throws NullPointerException.
            if(theme == null)
                theme = "default";
            // Any other value, including "default", leaves the night mode setting as it is.
            switch(theme) {
                case "dark":
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    break;
                case "light":
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    break;
            }
        }
    }
}
