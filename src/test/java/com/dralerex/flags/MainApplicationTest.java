/*
 * Runs MainApplication.onCreate again after editing its SharedPreferences files, and checks what
 * start-up derives from them: purchases restored into ProductStore, settings copied once from the
 * old prefs file, and the night mode from the saved theme.
 */
package com.dralerex.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import store.ProductStore;

/** The Application's start: saved purchases, the one-time import of the old prefs, the theme. */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The default night mode is static and outlives a test, so it is set back to follow-system
     * after each one.
     */
    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void restoresSavedPurchases() {
        // Each saved purchase is stored as JSON, a bar and a signature: one is well-formed, one
        // has purchaseState 4 and one is not JSON, so only the first must come back purchased.
        prefs("products").edit()
                .putString("com.dralerex.flags.remove_ads", "{\"productId\":\"com.dralerex.flags.remove_ads\"}|sig")
                .putString("com.dralerex.flags.hints_silver", "{\"purchaseState\":4}|sig")
                .putString("com.dralerex.flags.hints_gold", "not json|sig").commit();
        // Clears the singleton so that onCreate builds the store again from the saved data instead
        // of keeping an existing one.
        ProductStore.instance = null;
        app.onCreate();
        ProductStore store = ProductStore.getInstance();
        assertTrue(store.findProduct("com.dralerex.flags.remove_ads").isPurchased());
        assertFalse(store.findProduct("com.dralerex.flags.hints_silver").isPurchased());
        assertFalse(store.findProduct("com.dralerex.flags.hints_gold").isPurchased());
    }

    @Test
    public void importsOldPrefsOnce() {
        // Starts with empty app_settings. The second onCreate runs after the old values change,
        // and the checks still see the first ones, so the copy happens only once.
        prefs("app_settings").edit().clear().commit();
        SharedPreferences old = prefs("Cocos2dxPrefsFile");
        old.edit().putInt("sound", 0).putString("language", "de").putBoolean("language-changed", true)
                .putInt("interstitial-counter", 3).commit();
        app.onCreate();
        old.edit().putInt("sound", 1).putString("language", "fr").commit();
        app.onCreate();
        SharedPreferences settings = prefs("app_settings");
        assertEquals(0, settings.getInt("sound_volume", -1));
        assertEquals("de", settings.getString("language", null));
        assertTrue(settings.getBoolean("language-changed", false));
        assertEquals(3, settings.getInt("interstitial-counter", -1));
    }

    @Test
    public void savedThemeSetsNightMode() {
        prefs("app_settings").edit().putString("theme", "dark").commit();
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        prefs("app_settings").edit().putString("theme", "light").commit();
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
