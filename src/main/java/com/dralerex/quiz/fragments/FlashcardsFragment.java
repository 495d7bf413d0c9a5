/*
 * Shows the flashcards of one mode as a vertical RecyclerView list. The mode is looked up by the
 * name stored under "mode-name" in the fragment arguments, and the same argument is used as the
 * screen title. ButterKnife binds the views in onCreateView and the stored Unbinder releases them
 * in onDestroyView, so mList can only be used between those two callbacks. The answerable and
 * interactive checks are handed to FragmentUtils.
 */
package com.dralerex.quiz.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dralerex.flags.R;

import lib.quiz.core.modes.Mode;
import lib.quiz.core.modes.ModeAdapter;
import lib.quiz.core.modes.ModeRegistry;
import lib.quiz.core.ui.BaseFragment;
import lib.quiz.core.ui.FragmentUtils;
import lib.quiz.core.ui.ModeHost;

public class FlashcardsFragment extends BaseFragment implements ModeHost {

    /**
     * Set by the generated binding from R.id.list_flashcards and set back to null when the binding
     * is unbound.
     */
    @BindView(R.id.list_flashcards) public RecyclerView mList;

    /**
     * Returned by ButterKnife.bind in onCreateView. onDestroyView relies on it being set and
     * clears it after unbinding.
     */
    public Unbinder unbinder;

    /**
     * The mode that is being drilled.
     */
    public Mode mode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is read without a null check, so the fragment needs an arguments bundle
        // that holds "mode-name".
        String modeName = getArguments().getString("mode-name");
        mode = (Mode) ModeRegistry.getMode(modeName);
        ModeAdapter adapter = (ModeAdapter) mode.adapter;
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_flashcards, container, false);
        unbinder = ButterKnife.bind(this, view);

        Context context = requireContext();

        // Specify an adapter.
        FlashcardAdapter adapter = new FlashcardAdapter(context);

        // Set up a list layout manager.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        // Vertical with reverseLayout false, so rows run top to bottom in adapter order.
        mList.setLayoutManager(layoutManager);

        // Hook up adapter to list view.
        mList.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public String getTitle() {
        Bundle p = getArguments();
        // "Flashcards" is returned only when there is no arguments bundle; a bundle without the
        // key yields null from getString.
        return p != null ? p.getString("mode-name") : "Flashcards";
    }

    @Override
    public boolean isAnswerable() {
        return FragmentUtils.isAnswerable(this);
    }

    @Override
    public boolean isInteractive() {
        return FragmentUtils.isInteractive(this);
    }

    @Override
    public int getTitleRes() {
        return R.string.Flashcards;
    }

    public class FlashcardAdapter extends RecyclerView.Adapter {

        public final LayoutInflater inflater;

        public FlashcardAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public class FlashcardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public final TextView name;
            public final ImageView image;

            /**
             * Looks up the image and name views once per row and registers the holder as the row's
             * click listener.
             */
            public FlashcardViewHolder(View view) {
                super(view);
                image = view.findViewById(R.id.dog_image);
                name = view.findViewById(R.id.dog_name);
                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // RecyclerView reports NO_POSITION (-1) for a holder that is not bound to a
                // position, for example while it is being removed, so negative positions are
                // ignored.
                int position = getBindingAdapterPosition();
                if (position >= 0) {
                    throw null;
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView attaches the row itself.
            View itemView = inflater.inflate(R.layout.item_flashcard, parent, false);
            return new FlashcardViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            FlashcardViewHolder flashcardViewHolder = (FlashcardViewHolder) holder;
            throw null;
        }

        @Override
        public int getItemCount() {

            throw null;
        }
    }
}
