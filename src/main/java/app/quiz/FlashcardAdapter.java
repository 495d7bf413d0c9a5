/*
 * Inflates the flashcard item layout for a RecyclerView, checks that its image and text views
 * exist, wraps them in an ItemFlashcardBinding, and returns an ItemClickHolder that also serves as
 * the card root's click listener.
 */
package app.quiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerex.flags.R;

import databinding.ItemFlashcardBinding;

public final class FlashcardAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;

    /**
     * The fragment argument is not stored; only the context is used, to obtain the inflater.
     */
    public FlashcardAdapter(FlashcardsFragment fragment, Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_flashcard, parent, false);

        // id always holds the view currently being looked up, so the exception below names the
        // first one that is missing.
        int id = R.id.dog_image;

        ImageView imageView = (ImageView) view.findViewById(R.id.dog_image);
        if (imageView != null) {

            id = R.id.dog_name;

            TextView textView = (TextView) view.findViewById(R.id.dog_name);
            if (textView != null) {
                ItemFlashcardBinding binding = new ItemFlashcardBinding((CardView) view, imageView, textView);

                View root = binding.root;
                ItemClickHolder holder = new ItemClickHolder(root);

                // The holder itself handles taps anywhere on the card.
                root.setOnClickListener(holder);
                return holder;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemClickHolder clickHolder = (ItemClickHolder) holder;

        throw null;
    }


    @Override
    public final int getItemCount() {
        throw null;
    }
}
