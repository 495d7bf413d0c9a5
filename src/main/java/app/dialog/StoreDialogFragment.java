/*
 * Builds the store dialog: it inflates the layout, binds its required views and fills a product
 * list through MenuAdapter that stays in step with live data. onCreateDialog checks each required
 * view in turn, then registers hint-count, product-list and billing-connection observers tied to
 * this fragment. It then asks BillingManager to refresh and makes the reload row trigger a manager
 * action. The consent argument stored by newInstance sets whether the dialog can be cancelled and
 * is passed to the cancel button's listener.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerex.flags.R;
import com.dralerex.quiz.views.Label;

import app.billing.BillingManager;
import app.holder.DialogFragmentBase;
import app.main.DebugFlags;
import app.main.SoundManager;
import app.modes.HintTracker;
import store.ProductStore;

public class StoreDialogFragment extends DialogFragmentBase
{
    public MenuAdapter adapter;
    public TextView statusText;

    public StoreDialogFragment()
    {
        // Touches DebugFlags so its static state is initialised
        boolean debug = DebugFlags.enabled;
    }

    public static StoreDialogFragment newInstance()
    {
        // Consent is fixed to false here, so a dialog built through this factory ends up
        // cancelable in onCreateDialog.
        final boolean consent = false;

        Bundle bundle = new Bundle();
        bundle.putBoolean("arg-consent", consent);

        StoreDialogFragment fragment = new StoreDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public final Dialog onCreateDialog()
    {
        // Reads the flag newInstance put in the bundle; it drives both the cancel listener and
        // cancelability below.
        final boolean consent = arguments.getBoolean("arg-consent");

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        Context context = requireContext();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_store, null, false);
        // missingId tracks the view being checked; each successful lookup advances it to the next
        // ID, so the exception names the first absent view. Example: if list_products and
        // store_hints exist but store_title does not, missingId is store_title.
        int missingId = R.id.list_products;
        RecyclerView listProducts = (RecyclerView)view.findViewById(R.id.list_products);
        if (listProducts != null)
        {
            missingId = R.id.store_hints;
            Label storeHints = (Label)view.findViewById(R.id.store_hints);
            if (storeHints != null)
            {
                missingId = R.id.store_title;
                TextView storeTitle = (TextView)view.findViewById(R.id.store_title);
                if (storeTitle != null)
                {
                    missingId = R.id.text_store_status;
                    TextView textStoreStatus = (TextView)view.findViewById(R.id.text_store_status);
                    if (textStoreStatus != null)
                    {
                        missingId = R.id.view_reload;
                        LinearLayout viewReload = (LinearLayout)view.findViewById(R.id.view_reload);
                        if (viewReload != null)
                        {
                            LinearLayout root = (LinearLayout)view;
                            statusText = textStoreStatus;
                            // The hint-count observer uses this fragment as lifecycle owner and
                            // receives the storeHints label to update.
                            HintTracker.instance.hintCount.observe(this, new ObserverAdapter(1, storeHints));

                            // adapter is kept in a field because ProductViewHolder reads
                            // adapter.items and casts adapter.host back to this fragment to get
                            // its activity.
                            adapter = new MenuAdapter(this, context);
                            LinearLayoutManager layout = new LinearLayoutManager(
                                context);
                            DividerItemDecoration divider = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
                            listProducts.setLayoutManager(layout);
                            listProducts.setAdapter(adapter);
                            listProducts.addItemDecoration(divider);

                            builder.setTitle(null)
                            .setNegativeButton(R.string.button_cancel, new ConsentClickListener(this, consent))
                            .setView(root);

                            BillingManager manager = BillingManager.getInstance();
                            manager.getClass();

                            // Both observers are scoped to this fragment, one watching the live
                            // product list and one watching the billing connection state.
                            ProductStore.getInstance().liveProducts.observe(this, new StoreObserver(this, 0));
                            manager.connectionState.observe(this, new StoreObserver(this,1));

                            // refresh receives true only when hasPendingProducts reports nothing
                            // pending, and false otherwise.
                            if(!manager.hasPendingProducts())
                            {
                                manager.refresh(true);
                            }
                            else
                            {
                                manager.refresh(false);
                            }

                            viewReload.setOnClickListener(new ActionClickListener(0,manager));
                            Dialog dialog = this.dialog;
                            // cancelable is recorded either way; setCancelable is applied
                            // immediately only if a dialog already exists.
                            this.cancelable = !consent;
                            if (dialog != null)
                            {
                                dialog.setCancelable(this.cancelable);
                            }
                            return builder.create();
                        }
                    }
                }
            }
        }

        // getResourceName gives the full resource name of the missing view, so the error message
        // identifies it.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        // Runs when the dialog is cancelled, for example by back press while it is cancelable, and
        // only plays the button sound.
        SoundManager.playSound(R.raw.button);
    }
}
