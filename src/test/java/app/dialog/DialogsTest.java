/*
 * Checks the settings, reset, language, promo and store dialogs of the launched app. The @Before
 * clears the paid ids, the remove_ads purchase kept by the product store and the disabled flag,
 * then launches. dialog fetches the fragment tagged "dialog", and settings opens the settings
 * screen from the menu. store opens the product list, checks that it holds four vertically stacked
 * rows, and returns it. A store row is only bought when its id is in PaidProducts before the tap.
 * With none, every row stays unpaid. A paid hint pack credits its hints once, and a paid
 * remove_ads disables ads.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.preference.SeekBarPreference;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PaidProducts;
import com.dralerex.flags.R;

import org.junit.Before;
import org.junit.Test;

import ads.AdManager;
import app.AppRun;
import app.billing.BillingManager;
import app.billing.ProductState;
import app.geodata.QuizSession;
import app.main.SoundManager;
import app.menu.MenuButtonItem;
import app.menu.MenuFragment;
import app.modes.HintTracker;
import app.modes.ModeFactory;
import app.quiz.SettingsFragment;
import store.ProductStore;

public class DialogsTest extends AppRun {
    /**
     * Product id of remove_ads, used both to drop the stored purchase and to mark it paid.
     */
    static final String REMOVE_ADS = "com.dralerex.flags.remove_ads";

    @Before
    public void start() {
        PaidProducts.ids().clear();
        // The product store outlives a test: a remove_ads bought by an earlier test is dropped.
        ProductStore.getInstance().findProduct(REMOVE_ADS).updatePurchase(null);
        AdManager.disabled = false;
        launch();
        idle();
    }

    DialogFragment dialog() {
        return (DialogFragment) fragments.findFragmentByTag("dialog");
    }

    SettingsFragment settings() {
        shadowOf(activity).clickMenuItem(R.id.menu_settings);
        idle();
        // The settings screen takes the menu's place in R.id.container, so it is looked up there
        // once the menu click has been idled.
        return (SettingsFragment) fragments.findFragmentById(R.id.container);
    }

    @Test
    public void soundSliderSetsVolumeAndRowTapMutes() {
        SharedPreferences prefs = activity.getSharedPreferences("app_settings", 0);
        SeekBarPreference slider = settings().findPreference("sound_volume");
        // The slider runs from 0 to 10, and the volume is its value over 10, so 4 gives 0.4. A tap
        // on the row mutes to 0, and a second tap brings back 4 in the preferences.
        assertEquals(10, slider.getMax());
        slider.setValue(4);
        assertEquals(4, prefs.getInt("sound_volume", -1));
        assertEquals(0.4f, SoundManager.getInstance().volume, 1e-6f);
        slider.performClick();
        assertEquals(0, slider.getValue());
        assertEquals(0f, SoundManager.getInstance().volume, 0f);
        slider.performClick();
        assertEquals(4, prefs.getInt("sound_volume", -1));
    }

    @Test
    public void resetAsksThenClearsProgress() {
        QuizSession mode = ModeFactory.getQuizMode("Flags1_Multiple");
        mode.progress = 3;
        settings().findPreference("reset").performClick();
        idle();
        // The reset row only opens a confirm dialog; progress stays at 3 until the positive button
        // is pressed.
        assertEquals(3, mode.progress);
        ((AlertDialog) dialog().getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, mode.progress);
    }

    @Test
    public void languagePickSavesLanguage() {
        settings().findPreference("language").performClick();
        idle();
        ListView list = ((androidx.appcompat.app.AlertDialog) dialog().getDialog()).getListView();
        // Item 1 of the language list is the one that saves "ar".
        shadowOf(list).performItemClick(1);
        idle();
        assertEquals("ar", activity.getSharedPreferences("app_settings", 0).getString("language", null));
    }

    @Test
    public void promoRowOpensThatAppsStorePage() {
        // A MenuButtonItem with 0 is clicked directly on the menu fragment, not through the list,
        // which opens the promo dialog with six rows.
        new MenuButtonItem(0).onClick((MenuFragment) fragments.findFragmentById(R.id.container));
        idle();
        RecyclerView list = dialog().getDialog().findViewById(R.id.list_promo);
        assertEquals(6, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(activity.getString(R.string.capitals_app), ((TextView) row.findViewById(R.id.promo_name)).getText().toString());
        assertTrue(row.performClick());
        assertEquals("market://details?id=com.example.capitals", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    RecyclerView store() {
        shadowOf(activity).clickMenuItem(R.id.menu_store);
        idle();
        RecyclerView list = dialog().getDialog().findViewById(R.id.list_products);
        assertEquals(4, list.getAdapter().getItemCount());
        // Row 1 sits below row 0, which shows that the list is vertical rather than horizontal.
        assertTrue("a vertical list", list.getChildAt(1).getTop() > list.getChildAt(0).getTop());
        return list;
    }

    /**
     * Reads the price text of a row. The row must be laid out, since
     * findViewHolderForAdapterPosition returns null otherwise.
     */
    static String price(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.product_price)).getText().toString();
    }

    void tap(RecyclerView list, int row) {
        assertTrue(list.findViewHolderForAdapterPosition(row).itemView.performClick());
        idle();
    }

    @Test
    public void storeProductsStayUnpaid() {
        RecyclerView list = store();
        int hints = HintTracker.instance.hintCount.getValue();
        // Each of the four rows shows $0.99 and is tapped with no id in PaidProducts. Afterwards
        // no product is purchased, hints are unchanged and ads stay on.
        for (int row = 0; row < 4; row++) {
            assertEquals("$0.99", price(list, row));
            tap(list, row);
        }
        for (ProductState product : ProductStore.getInstance().products)
            assertFalse(product.isPurchased());
        assertEquals(hints, (int) HintTracker.instance.hintCount.getValue());
        assertFalse(AdManager.disabled);
    }

    @Test
    public void paidProductsCreditHintsAndRemoveAds() {
        RecyclerView list = store();
        int hints = HintTracker.instance.hintCount.getValue();
        // Row 1 is hints_silver, marked paid just before its tap.
        PaidProducts.ids().add("com.dralerex.flags.hints_silver");
        tap(list, 1);
        // The store lists the purchase again, as when its consume did not reach the store: no second credit.
        PaidProducts.ids().add("com.dralerex.flags.hints_silver");
        BillingManager.getInstance().queryPurchases();
        idle();
        // Two listings of one purchase still credit only 5000 hints, and the id has been taken out
        // of PaidProducts.
        assertEquals(hints + 5000, (int) HintTracker.instance.hintCount.getValue());
        assertFalse(PaidProducts.ids().contains("com.dralerex.flags.hints_silver"));
        PaidProducts.ids().add(REMOVE_ADS);
        // Row 3 is remove_ads. Once it is paid, ads are disabled and its price text becomes the
        // Purchased string.
        tap(list, 3);
        assertTrue(AdManager.disabled);
        assertEquals(activity.getString(R.string._Purchased_), price(list, 3));
    }
}
