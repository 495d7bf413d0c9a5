/*
 * Builds the promo dialog: it inflates a layout holding a RecyclerView, shows the entries of a
 * mode-0 MenuAdapter in a two-column grid and adds a Cancel button. Cancelling the dialog plays
 * the button sound.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerex.flags.R;

import app.holder.DialogFragmentBase;
import app.main.SoundManager;

public class PromoDialog extends DialogFragmentBase {
    @Override
    public final Dialog createDialog() {
        // No parent is passed because the builder attaches the view to the dialog itself.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_promo, null, false);
        int listId = R.id.list_promo;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list_promo);
        // Without list_promo the method throws a NullPointerException naming the missing ID
        // instead of returning a dialog.
        if (recyclerView != null) {
            // The root view is cast, so the layout's root must be a LinearLayout.
            LinearLayout linearLayout = (LinearLayout) view;
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recyclerView.setAdapter(new MenuAdapter(this, getContext()));
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext()).setTitle(R.string.Promo_o).setNegativeButton(R.string.button_cancel, new ClickSoundListener(1));
            builder.setView(linearLayout);
            return builder.create();
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(listId)));
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        SoundManager.playSound(R.raw.button);
    }
}
