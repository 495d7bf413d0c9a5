package app.billing;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.modes.HintTracker;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.dralerex.flags.MainApplication;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import store.ProductStore;

/** Purchases through the store stand-in: unpaid unless test code makes a product paid. */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    private static final String REMOVE_ADS = "com.dralerex.flags.remove_ads";
    private static final String BRONZE = "com.dralerex.flags.hints_bronze";

    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    private BillingManager manager;

    @Before
    public void connect() {
        BillingClient.purchasedIds.clear();
        ProductStore.instance = null;
        app.onCreate();
        BillingManager.instance = null;
        manager = BillingManager.getInstance();
        manager.billingClient = BillingClient.newBuilder(app).setListener(manager)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        manager.connectIfNeeded();
        shadowOf(getMainLooper()).idle();
    }

    private void buy(String id) {
        ProductState product = ProductStore.getInstance().findProduct(id);
        manager.billingClient.launchBillingFlow(null, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(product.toProductDetailsParams())).build());
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void purchaseFlowLeavesProductsUnpaid() {
        assertTrue(manager.hasPendingProducts());
        for(ProductState product: ProductStore.getInstance().products)
            buy(product.productId);
        for(ProductState product: ProductStore.getInstance().products)
            assertFalse(product.isPurchased());
        assertFalse(BillingManager.hasProductFlag(1));
    }

    @Test
    public void paidRemoveAdsIsFoundAndSaved() {
        BillingClient.purchasedIds.add(REMOVE_ADS);
        manager.refresh(true);
        shadowOf(getMainLooper()).idle();
        assertTrue(BillingManager.hasProductFlag(1));
        assertNotNull(app.getSharedPreferences("products", 0).getString(REMOVE_ADS, null));
    }

    @Test
    public void paidHintsPackIsCreditedOnceAndConsumed() {
        int hints = HintTracker.instance.hintCount.getValue();
        BillingClient.purchasedIds.add(BRONZE);
        buy(BRONZE);
        // The store lists the purchase again, as when its consume did not reach the store.
        BillingClient.purchasedIds.add(BRONZE);
        manager.queryPurchases();
        shadowOf(getMainLooper()).idle();
        assertEquals(hints + 1000, (int) HintTracker.instance.hintCount.getValue());
        assertFalse(BillingClient.purchasedIds.contains(BRONZE));
        assertFalse(ProductStore.getInstance().findProduct(BRONZE).isPurchased());
    }
}
