package app.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.dralerex.flags.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.billing.BillingManager;
import app.billing.ProductState;
import app.main.SoundManager;
import binding.TrackerHolder;
import host.Host;
import list.ItemViewHolder;
import payments.ProductInfo;
import payments.ProductParams;
import payments.StoreClient;
import spec.LayoutSpec;

/**
 * Row for one store product. Tapping it starts the purchase flow for that product's state.
 */
public final class ProductViewHolder extends ItemViewHolder implements View.OnClickListener
{
    public final MenuAdapter adapter;
    public final TrackerHolder binding;

    public ProductViewHolder(MenuAdapter adapter, TrackerHolder binding)
    {
        super((LinearLayout)binding.root);

        this.adapter = adapter;
        this.binding = binding;

        ((LinearLayout)binding.root).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view)
    {
        // The position is -1 while the row is being removed or rebound, so a tap that no longer
        // matches a list entry does nothing.
        int index = getAdapterPosition();
        if (index < 0 || index >= ((ArrayList)adapter.items).size())
            return;

        ProductState state = (ProductState)((ArrayList)adapter.items).get(index);
        if (state != null)
        {
            Host activity = (((StoreDialogFragment)adapter.owner).getActivity());
            StoreClient client = (BillingManager.getInstance().billingClient);
            if (client != null && activity != null)
            {
                ProductInfo details;
                // The details are read under the state's own lock. If they are still null, no
                // billing flow starts.
                synchronized (state)
                {
                    details = state.details;
                }

                if (details != null)
                {
                    ProductParams detailsParams = state.toProductDetailsParams();
                    if (detailsParams != null)
                    {
                        List<ProductParams> paramsList = Collections.singletonList(detailsParams);
                        ArrayList products = new ArrayList(paramsList);

                        boolean empty = products.isEmpty();
                        if (empty)
                        {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }

                        int size = products.size();
                        for (int i = 0; i < size; i++)
                        {
                            ProductParams param = (ProductParams)products.get(i);
                            if (param == null)
                            {
                                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                            }
                        }

                        com.bumptech.glide.l_2 params = new com.bumptech.glide.l_2(0);
                        params.h = (!empty &&
                                   !((ProductParams)products.get(0)).details.json.optString("packageName")
                                   .isEmpty());
                        boolean hasOldSku = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(
                            null));
                        boolean noExternalId = TextUtils.isEmpty(null);
                        if (hasOldSku && !noExternalId)
                        {
                            throw new IllegalArgumentException(
                                "Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }

                        params.i = new LayoutSpec();
                        params.k = new ArrayList();
                        params.j = com.google.android.gms.internal.play_billing.r_2.j(
                            products);

                        // A failed launch is only logged, so the tap still falls through to the
                        // click sound.
                        try
                        {
                            client.launchBillingFlow(activity, params);
                        }
                        catch (Exception exception)
                        {
                            com.bumptech.glide.e_2.m("launchBillingFlow exception: " + exception);
                        }
                    }
                }
            }

            // This plays for every tap on a non-null row, even when there is no client, activity
            // or details.
            SoundManager.playSound(R.raw.button);
        }
    }
}
