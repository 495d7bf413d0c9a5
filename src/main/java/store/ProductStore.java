package store;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.billing.ProductState;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The store's products, filled by MainApplication: productIds are the one-time products, extraIds
 * the subscriptions, consumableIds the products bought again and again (hints), and
 * processedConsumables the purchase tokens whose hints were credited. Purchases are saved in the
 * "products" preferences, one "json|signature" string per product id; liveProducts publishes the
 * product list on every change.
 */
public final class ProductStore {
    public static ProductStore instance;

    public List<String> productIds;
    public List<String> extraIds;
    public List<String> consumableIds;
    public List<ProductState> products;
    public Set<String> processedConsumables;
    public SharedPreferences preferences;
    public MutableLiveData<List<ProductState>> liveProducts;

    public static ProductStore getInstance() {
        return instance;
    }

    public ProductState findProduct(String id) {
        for(ProductState product: products)
            if(product.productId.equals(id))
                return product;
        return null;
    }

    /** The details queries: every one-time product, and the subscriptions when they are supported. */
    public ArrayList<QueryProductDetailsParams.Product> buildProductQueries(boolean subsSupported) {
        ArrayList<QueryProductDetailsParams.Product> queries = new ArrayList<>();
        for(String id: productIds)
            queries.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.INAPP).build());
        if(subsSupported)
            for(String id: extraIds)
                queries.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.SUBS).build());
        return queries;
    }

    /**
     * A purchase query's full answer for one kind (1 one-time products, 4 subscriptions): a
     * product of that kind that is not in it no longer has a purchase.
     */
    public void updatePurchases(int kind, List<Purchase> purchases) {
        Set<String> bought = new HashSet<>();
        for(Purchase purchase: purchases)
            bought.addAll(purchase.getProducts());
        boolean changed = false;
        for(String id: kind == 1 ? productIds : extraIds)
            if(!bought.contains(id))
                changed = findProduct(id).updatePurchase(null) || changed;
        if(changed)
            notifyChanged(true);
    }

    /** Publishes the products; with save, first stores their purchases and the credited tokens. */
    public synchronized void notifyChanged(boolean save) {
        if(save) {
            SharedPreferences.Editor editor = preferences.edit();
            for(ProductState product: products)
                editor.putString(product.productId, product.purchaseToString());
            editor.putStringSet("processed_consumable", new HashSet<>(processedConsumables)).apply();
        }
        liveProducts.postValue(products);
    }
}
