package app.quiz;

import android.content.res.Resources;
import android.graphics.Path;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.dralerex.flags.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.databinding.ColoringBinding;
import app.geodata.Block;
import app.geodata.Question;
import app.geodata.RectGroup;
import app.geodata.ScreenRect;
import app.holder.ColoringListenerAdapter;
import app.main.SoundManager;
import app.widgets.ClipShape;
import app.widgets.ColorSwatchView;

/**
 * The colouring page (COLORING_EASY/HARD): the flag of the question ("vector-flag") in outline, its
 * areas painted with the picked swatch's colour, undo, and, once every area has a colour, the check
 * (a wrong flag costs a life) and then Continue.
 */
public class ColoringFragment extends QuizFragment {
    public ColoringViewModel viewModel;
    public ColoringBinding binding; /* Non-null during onCreateView->onDestroyView. */
    public ArrayList<ColorSwatchView> palette;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (ColoringViewModel) getViewModel(ColoringViewModel.class, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new ColoringBinding(inflater.inflate(R.layout.fragment_coloring, container, false));
        Question question = viewModel.entry;
        Resources res = getResources();
        if (question != null) {
            View questionView = createQuestionView(question, res.getDimensionPixelSize(R.dimen.smallest_font_size),
                    res.getDimensionPixelSize(R.dimen.question_font_size));
            if (questionView != null) binding.questionView.addView(questionView);
        }

        // One shape per block that is not hidden, made of the block's rectangles; the colourable
        // ones are also the hit shapes, in the order of the view model's colours.
        RectGroup puzzle = viewModel.puzzle;
        for (int i = 0; puzzle != null && i < puzzle.blocks.length; i++) {
            Block block = puzzle.blocks[i];
            if (block.hidden) continue;
            Path path = new Path();
            for (ScreenRect rect : puzzle.bounds) {
                if (rect.id == i) path.addRect(rect.bounds, Path.Direction.CW);
            }
            ClipShape shape = new ClipShape(path, block.locked);
            shape.targetColor = block.id;
            if (block.locked) shape.color = block.id;
            else binding.coloringView.hitShapes.add(shape);
            binding.coloringView.shapes.add(shape);
        }

        // The swatches fill the first row, the rest the second.
        palette = new ArrayList<>();
        int count = viewModel.palette.size();
        for (int i = 0; i < count; i++) {
            ColorSwatchView swatch = new ColorSwatchView(requireContext(), viewModel.palette.get(i));
            swatch.setOnClickListener(new AnswerClickListener(this, i, 2));
            (i < (count + 1) / 2 ? binding.firstColorView : binding.secondColorView).addView(swatch,
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            palette.add(swatch);
        }
        binding.actionButton.setOnClickListener(new ColoringClickListener(this, 0));
        binding.undoButton.setOnClickListener(new ColoringClickListener(this, 1));

        LifecycleOwner owner = getViewLifecycleOwner();
        viewModel.completeLive.observe(owner, new StateObserver(this, 0));
        viewModel.canUndoLive.observe(owner, new StateObserver(this, 1));
        viewModel.selectedLive.observe(owner, new StateObserver(this, 2));
        viewModel.colorsLive.observe(owner, new StateObserver(this, 3));
        showChecked();
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        palette = null;
    }

    // Taps on the flag paint only while the page is active.
    @Override
    public final void updateActive(boolean active) {
        if (binding != null) binding.coloringView.setEventListener(active ? new ColoringListenerAdapter(this) : null);
    }

    /** Marks the swatches of the row whose colour is the selected one. */
    public static void applyColor(View row, Integer color) {
        ViewGroup swatches = (ViewGroup) row;
        for (int i = 0; i < swatches.getChildCount(); i++) {
            ColorSwatchView swatch = (ColorSwatchView) swatches.getChildAt(i);
            swatch.setSwatchSelected(color != null && color == swatch.getColor());
        }
    }

    /**
     * The action button: with every area coloured it checks the flag (right: the question is
     * answered; wrong: a life is lost, and the wrong areas are marked); once checked it moves on.
     */
    public final void onActionClicked() {
        ColoringViewModel model = viewModel;
        if (binding == null || model == null) return;
        QuizHostFragment host = getParentHost();
        if (model.doneFlag) {
            if (host != null) host.advanceQuestion(true);
            SoundManager.playSound(R.raw.fly);
        } else if (model.isAllColored()) {
            model.doneFlag = true;
            model.correct = Arrays.equals(model.colors, model.solution);
            if (host != null) host.showPenaltyText(model.correct, false, null);
            model.updateLiveData();
            showChecked();
            SoundManager.playSound(model.correct ? R.raw.win : R.raw.wrong);
        }
    }

    public final void showChecked() {
        if (viewModel.doneFlag) {
            binding.coloringView.setCheckMode(true);
            binding.actionButton.setText(R.string.Continue);
        }
    }
}
