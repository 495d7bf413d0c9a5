/*
 * Shows a flashcards screen as a vertical list: onCreateView inflates the layout, checks that the
 * list view exists, wraps it in a FlashcardsBinding, and gives the RecyclerView a
 * LinearLayoutManager and a FlashcardAdapter. The binding is kept only between onCreateView and
 * onDestroyView. The title comes from the "mode-name" argument, and the screen reports neither a
 * custom view nor a progress display.
 */
package app.quiz;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralerex.flags.R;

import app.modes.BaseMode;
import app.modes.ModeFactory;
import common.FlashcardsBinding;

public class FlashcardsFragment extends BaseFragment implements Titled {
    public FlashcardsBinding binding; /* Non-null during onCreateView->onDestroyView. */

    @Override
    public final boolean usesCustomView() {
        return false;
    }

    @Override
    public final boolean usesProgress() {
        return false;
    }

    @Override
    public final int getTitleId() {
        return R.string.Flashcards;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String modeName = getArguments().getString("mode-name");
        BaseMode mode = (BaseMode) ModeFactory.createMode(modeName);
        throw new ClassCastException();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_flashcards, container, false);

        RecyclerView list = (RecyclerView) root.findViewById(R.id.list_flashcards);
        // A missing list view fails at once, with the resource name of R.id.list_flashcards in the
        // message.
        if (list == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.list_flashcards)));

        FlashcardsBinding binding = new FlashcardsBinding((LinearLayout) root, 11, list);
        this.binding = binding;

        Context context = requireContext();

        FlashcardAdapter adapter = new FlashcardAdapter(this, context);
        // The layout manager uses its default vertical orientation.
        LinearLayoutManager layout = new LinearLayoutManager(context);

        ((RecyclerView) binding.list).setLayoutManager(layout);
        ((RecyclerView) binding.list).setAdapter(adapter);

        return (LinearLayout) binding.root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        binding = null;
    }

    @Override
    public final String getTitle() {
        BaseBundle args = getArguments();
        // Without arguments the title falls back to the literal "Flashcards"; with arguments it is
        // whatever is stored under "mode-name".
        return args != null ? args.getString("mode-name") : "Flashcards";
    }
}
