/*
 * Base for quiz question pages: it builds the fragment's arguments, gets the per-question state
 * object from a ViewModelProvider keyed by mode name and question id, and saves that state with
 * the instance state. It also creates the views that show a country's field, choosing text, a
 * Glide-loaded image or an ImageSpec-styled image from the field name. Subclasses override the
 * empty hooks onQuestionReset and onAnswerSelected.
 */
package app.quiz;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dralerex.flags.R;
import com.dralerex.quiz.views.ScalableTextView;
import com.github.chrisbanes.photoview.PhotoView;

import java.text.DecimalFormat;

import app.countries.Country;
import app.geodata.ImageSpec;
import app.geodata.Question;
import app.geodata.QuizSession;
import app.modes.ModeFactory;
import ui.widget.ResourceUtils;
import ui.widget.ViewUtils;
import views.ScalableImageView;

public abstract class QuizFragment extends BaseChildFragment {
    /**
     * Set by getViewModel; written out in onSaveInstanceState when present.
     */
    public QuestionState state;
    /**
     * Caches the themed text colour after the first createTextView call, so the theme is read once
     * per fragment.
     */
    public boolean textColorResolved;
    public int answerTextColor;

    public void onQuestionReset() {
    }

    public void onAnswerSelected() {
    }

    /**
     * Writes childFinished and, once getViewModel has run, the question state's own keys into the
     * same bundle.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("child-finished", childFinished);
        QuestionState state = this.state;
        if (state != null) state.saveState(outState);
    }

    /**
     * getQuizMode and getViewModel read back these two keys, so the arguments must be set before
     * getViewModel is called.
     */
    public final Bundle createArguments(QuizSession game, Question question) {
        Bundle args = new Bundle();
        args.putString("quiz-mode-name", game.info.key);
        args.putInt("question-id", question.id);
        setArguments(args);
        return args;
    }

    /**
     * resId 0 returns an empty, padded view. With transform, the image is loaded through the image
     * loader with a cross-fade; animate chooses loadImage.
     */
    public final ScalableImageView createImageView(int resId, int padding, ImageView.ScaleType scale, boolean transform, boolean animate) {
        ScalableImageView view = new ScalableImageView(requireContext());
        view.setScaleType(scale);
        view.setPaddingRelative(padding, padding, padding, padding);

        if (resId != 0) {
            if (transform) {
                // Both branches attach a cross-fade, since loadImage adds one when its transform
                // flag is true.
                if (animate) {
                    loadImage(resId, view, true);
                } else {
                    /* Transform without animation. */

                    FragmentActivity activity = requireActivity();

                    RequestBuilder request = Glide.with(activity).load(resId);

                    request = request.transition(DrawableTransitionOptions.withCrossFade());
                    request.into(view);
                }
            } else {
                view.setImageResource(resId);
            }
        }

        return view;
    }

    /**
     * Shows the selected entry's questionField with no padding, and loads images with animation.
     */
    public View createQuestionView(Question question, int minTextSize, int maxTextSize) {
        Country answer = question.getSelectedEntry();
        return createOptionView(answer, question.questionField, 0, minTextSize, maxTextSize, true);
    }

    public final ScalableTextView createTextView(int padding, int minTextSize, int maxTextSize, CharSequence source) {
        ScalableTextView view = new ScalableTextView(requireContext());
        view.setMinFontSize(minTextSize);
        view.setMaxFontSize(maxTextSize);

        int textColor;
        if (textColorResolved) {
            textColor = answerTextColor;
        } else {
            textColor = ResourceUtils.getColorAttr(requireContext(), R.attr.quizTextColor, R.color.colorLightPrimaryDark);
            answerTextColor = textColor;
            textColorResolved = true;
        }

        view.setTextColor(textColor);
        view.setPaddingRelative(padding, padding, padding, padding);
        view.setText(source);
        return view;
    }

    /**
     * Picks a view kind from the field name: "picture" and "small-flag" give type 4, a resource
     * image scaled CENTER_INSIDE; "map" and "vector-flag" give type 5, an ImageSpec image; any
     * other field gives type 0, the entry's text. Returns null when answer or field is null, or
     * when a type 5 value is not an ImageSpec. Example: field "map" with a zoomable ImageSpec
     * returns a PhotoView styled by applyImageStyle.
     */
    public final View createOptionView(Country answer, String answerField, int padding, int minTextSize, int maxTextSize, boolean transform) {
        if (answer != null && answerField != null) {
            int type = 0;

            switch (answerField) {
                case "picture":
                case "small-flag":
                    type = 4;
                    break;

                case "map":
                case "vector-flag":
                    type = 5;
                    break;

                default:
                    break;
            }

            switch (type) {
                case 0:

                case 2:

                case 6:

                case 7:
                    String text = answer.getText(requireContext(), answerField);
                    return createTextView(padding, minTextSize, maxTextSize, text);

                case 1:

                case 4:
                    // transform is passed as animate, and the image is always loaded through Glide
                    // here.
                    return createImageView(answer.getResourceId(answerField), padding,
                            type == 1 ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_INSIDE, true, transform);

                case 5:
                    // Only an ImageSpec value gives a view; zoomable picks a PhotoView.
                    Object value = answer.getValue(answerField);
                    if (value instanceof ImageSpec) {
                        ImageSpec imageSpec = (ImageSpec) value;

                        ImageView view;

                        if (imageSpec.zoomable) {
                            view = new PhotoView(requireContext(), null);
                        } else {
                            view = new ScalableImageView(requireContext());
                        }

                        ViewUtils.applyImageStyle(imageSpec, view, padding);

                        return view;
                    }
                    break;

                case 8:
                    Object rawValue = answer.getValue(answerField);
                    if (rawValue instanceof Double)
                        return createTextView(padding, minTextSize, maxTextSize, new DecimalFormat().format(rawValue));
                    break;

                default:
                    break;
            }
        }

        return null;
    }

    /**
     * Null when there are no arguments; otherwise the session is looked up by the stored mode
     * name.
     */
    public final QuizSession getQuizMode() {
        BaseBundle args = getArguments();
        return args != null ? ModeFactory.getQuizMode(args.getString("quiz-mode-name")) : null;
    }

    /**
     * The provider is scoped to this fragment, so the same state object comes back after the view
     * is recreated, and the factory gets the saved bundle along with the mode name and question
     * id. The result is also stored in state, which onSaveInstanceState writes out.
     */
    public final QuestionState getViewModel(Class type, Bundle savedInstanceState) {
        String name = getArguments().getString("quiz-mode-name");
        int key = getArguments().getInt("question-id");

        QuizViewModelFactory factory = new QuizViewModelFactory(name, key, savedInstanceState);

        return state = (QuestionState) new ViewModelProvider(this, factory).get(type);
    }

    /**
     * Loads a drawable resource into target through Glide, tied to the activity's lifecycle.
     */
    public final void loadImage(int resId, ImageView target, boolean transform) {
        FragmentActivity activity = requireActivity();
        RequestBuilder request = Glide.with(activity).load(resId);

        // Adds the cross-fade to the request only when transform is set.
        if (transform) {
            request = request.transition(DrawableTransitionOptions.withCrossFade());
        }

        request.into(target);
    }
}
