/*
 * Binds a product row in the store list and starts a purchase when the row is tapped. onClick
 * finds the ProductState at the row's adapter position in the adapter's items. It reads that
 * state's ProductDetails under the state's lock, builds BillingFlowParams for that single product
 * and launches the billing flow. The flow runs on the hosting StoreDialogFragment's activity,
 * using BillingManager's shared client. A button sound plays on any click that finds a non-null
 * state, whether or not the flow launched.
 */
package app.dialog;

import android.view.View;
import android.widget.LinearLayout;

import com.dralerex.flags.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.billing.BillingManager;
import app.billing.ProductState;
import app.main.SoundManager;
import binding.IconTwoTextsBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import util.App;

public final class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public final MenuAdapter adapter;
    public final IconTwoTextsBinding binding;

    public ProductViewHolder(MenuAdapter adapter, IconTwoTextsBinding binding)
    {
        super((LinearLayout)binding.root);

        this.adapter = adapter;
        this.binding = binding;

        ((LinearLayout)binding.root).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view)
    {
        // getAdapterPosition can be -1 while a row is removed or rebound; the range check drops
        // such clicks, along with positions past the list end.
        int index = getAdapterPosition();
        if (index < 0 || index >= ((ArrayList)adapter.items).size())
            return;

        ProductState state = (ProductState)((ArrayList)adapter.items).get(index);
        if (state != null)
        {
            FragmentActivity activity = (((StoreDialogFragment)adapter.host).getActivity());
            BillingClient client = (BillingManager.getInstance().billingClient);
            // With no billing client or a detached fragment (null activity), no flow starts, but
            // the click sound below still plays.
            if (client != null && activity != null)
            {
                ProductDetails details;
                // The read synchronizes on the state object, pairing with any writer locked on it;
                // only this local copy is used afterwards.
                synchronized (state)
                {
                    details = state.details;
                }

                if (details != null)
                {
                    BillingFlowParams.ProductDetailsParams detailsParams = state.toProductDetailsParams();
                    // A null params result skips the purchase silently, but the sound still plays.
                    if (detailsParams != null)
                    {
                        List<BillingFlowParams.ProductDetailsParams> paramsList = Collections.singletonList(detailsParams);
                        BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build();

                        // A failure from launchBillingFlow is logged and swallowed, so a bad
                        // launch does not crash the click handler.
                        try
                        {
                            client.launchBillingFlow(activity, params);
                        }
                        catch (Exception exception)
                        {
                            App.log("launchBillingFlow exception: " + exception);
                        }
                    }
                }
            }

            SoundManager.playSound(R.raw.button);
        }
    }
}
