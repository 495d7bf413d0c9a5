/*
 * Runs one matching round. Four answer items, each a drawable or a text read from a Country, are
 * dragged from a pool onto four question boxes, and the check button scores the arrangement.
 * Answer content is built once per fragment in onCreate and stored by entry index. onCreateView
 * wires the views to touch, drag and click listeners and observes the view model, whose answers
 * array maps each slot to an entry index. onChanged uses that array to fill the slots and hide
 * used pool items. The check button is pressed twice: first it scores and tints the boxes, then it
 * advances the host. onDestroyView releases the views, while answerContents lives until onDestroy.
 */
package app.quiz;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;

import com.dralerex.flags.R;
import com.dralerex.quiz.views.BoundedLinearLayout;
import com.dralerex.quiz.views.ScalableTextView;

import java.util.Arrays;

import app.countries.Country;
import app.geodata.GameOption;
import app.geodata.Question;
import app.geodata.SequenceQuestion;
import app.main.SoundManager;
import app.modes.HintTracker;
import app.dialog.ActionClickListener;
import app.dialog.ObserverAdapter;
import ui.widget.ResourceUtils;
import util.App;

/**
 * Implements Observer so the view model's answersLive can call onChanged directly with the
 * slot-to-entry array.
 */
public class MatchFragment extends QuizFragment
		implements Observer {

	/**
	 * Obtained in onCreate through getViewModel; answers, doneFlag and allAnswered all come from
	 * it, and every method here checks it for null.
	 */
	public MatchViewModel viewModel;

	/**
	 * These arrays are indexed by slot, the position on screen: questionBoxes are the tinted drop
	 * targets, questionFrames hold the placed answer, questionTexts show the question and
	 * infoTexts reveal mistakes after scoring; all are nulled in onDestroyView.
	 */
	public final View[] questionBoxes = new View[4];
	public final FrameLayout[] questionFrames = new FrameLayout[4];
	public final ScalableTextView[] questionTexts = new ScalableTextView[4];
	/**
	 * Indexed by entry, not slot: answerFrames[i] always shows entry i and is hidden while that
	 * entry sits in a slot.
	 */
	public final FrameLayout[] answerFrames = new FrameLayout[4];
	public final TextView[] infoTexts = new TextView[4];

	/**
	 * One detector per index, each built with a TapGestureListener for that index.
	 */
	public final GestureDetector[] gestureDetectors = new GestureDetector[4];
	/**
	 * Each entry's answer, a Drawable for field types 1 and 4 and a CharSequence otherwise,
	 * indexed by entry; null where the entry is missing, kept across view recreation until
	 * onDestroy.
	 */
	public final Object[] answerContents = new Object[4];

	/**
	 * Padding given to the custom shadow used when dragging a drawable answer.
	 */
	public int dragShadowPadding;

	public int answerFontSize;
	public int questionFontSize;
	public int smallestFontSize;

	/**
	 * Non-null only between a successful onCreateView and onDestroyView; most methods return early
	 * when it is null.
	 */
	public MatchModeBinding binding;

	/**
	 * All five filters use MULTIPLY, so they tint the existing background drawable rather than
	 * replace it.
	 */
	public PorterDuffColorFilter backgroundFilter;
	public PorterDuffColorFilter correctFilter;
	public PorterDuffColorFilter wrongFilter;
	public PorterDuffColorFilter dragHighlightFilter;
	public PorterDuffColorFilter dragHighlightCurrentFilter;

	/**
	 * Set when the player continues or by updateActive(false); while set, checkAnswers does
	 * nothing.
	 */
	public boolean inputLocked = false;

	public MatchFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewModel = (MatchViewModel) getViewModel(MatchViewModel.class, savedInstanceState);
		Context ctx = requireContext();

		PorterDuff.Mode mode = PorterDuff.Mode.MULTIPLY;
		backgroundFilter = new PorterDuffColorFilter(
				ResourceUtils.getColorAttr(ctx, R.attr.colorMatchQuestionBackground, R.color.colorLightBackground),
				mode);
		correctFilter = new PorterDuffColorFilter(
				ResourceUtils.getColorAttr(ctx, R.attr.colorButtonCorrect, R.color.colorCorrectAnswer), mode);
		wrongFilter = new PorterDuffColorFilter(
				ResourceUtils.getColorAttr(ctx, R.attr.colorButtonWrong, R.color.colorWrongAnswer), mode);
		dragHighlightFilter = new PorterDuffColorFilter(
				ResourceUtils.getColorAttr(ctx, R.attr.colorDragDropHighlight, R.color.colorHighlightDrop), mode);
		dragHighlightCurrentFilter = new PorterDuffColorFilter(
				ResourceUtils.getColorAttr(ctx, R.attr.colorDragDropHighlightCurrent,
						R.color.colorHighlightCurrentDrop), mode);

		Resources res = ctx.getResources();
		dragShadowPadding = res.getDimensionPixelSize(R.dimen.padding8);
		answerFontSize = res.getDimensionPixelSize(R.dimen.answer_font_size);
		questionFontSize = res.getDimensionPixelSize(R.dimen.question_font_size);
		smallestFontSize = res.getDimensionPixelSize(R.dimen.smallest_font_size);

		for (int i = 0; i < 4; i++) {
			gestureDetectors[i] = new GestureDetector(ctx, new TapGestureListener(this, i));
		}

		// Content is prepared only for a SequenceQuestion with exactly four entries, matching the
		// four fixed views; otherwise answerContents stays all null and onCreateView returns no
		// view.
		QuestionState state = viewModel;
		SequenceQuestion question = null;
		if (state != null && state.entry instanceof SequenceQuestion) {
			question = (SequenceQuestion) state.entry;
		}
		if (question != null && question.entries.size() == 4) {
			String prop = question.answerField;
			for (int i = 0; i < 4; i++) {
				// Stored by entry index i, not display order; onChanged later looks content up by
				// the entry index held in each slot.
				Country country = question.getEntry(i);
				if (country == null) {
					continue;
				}
				int type = country.getFieldType(prop);
				// types 1 and 4 are shown as drawables, all others as text
				if (type == 1 || type == 4) {
					Drawable drawable = AppCompatResources.getDrawable(ctx, country.getResourceId(prop));
					answerContents[i] = drawable;
				} else {
					answerContents[i] = country.getText(ctx, prop);
				}
			}
		}
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		QuestionState state = viewModel;
		SequenceQuestion question = null;
		if (state != null && state.entry instanceof SequenceQuestion) {
			question = (SequenceQuestion) state.entry;
		}
		// Any other question cannot fill the fixed four-slot layout, so it is logged and no view
		// is returned.
		if (question == null || question.entries.size() != 4) {
			App.warn("question == null || question.size() != 4");
			return null;
		}
		String prop = question.answerField;

		View rootView = inflater.inflate(R.layout.fragment_match_mode, container, false);
		// Views are looked up in turn; the id of the first missing one is reported below
		int id;
		// The block ends in a return, so the throw after it is reached only through a break.
		missingId: {
			id = R.id.answer1;
			FrameLayout answer1 = (FrameLayout) rootView.findViewById(id);
			if (answer1 == null) {
				break missingId;
			}
			id = R.id.answer2;
			FrameLayout answer2 = (FrameLayout) rootView.findViewById(id);
			if (answer2 == null) {
				break missingId;
			}
			id = R.id.answer3;
			FrameLayout answer3 = (FrameLayout) rootView.findViewById(id);
			if (answer3 == null) {
				break missingId;
			}
			id = R.id.answer4;
			FrameLayout answer4 = (FrameLayout) rootView.findViewById(id);
			if (answer4 == null) {
				break missingId;
			}
			id = R.id.answer_box;
			FrameLayout answerBox = (FrameLayout) rootView.findViewById(id);
			if (answerBox == null) {
				break missingId;
			}
			id = R.id.button_check;
			Button buttonCheck = (Button) rootView.findViewById(id);
			if (buttonCheck == null) {
				break missingId;
			}
			id = R.id.guideline;
			if ((Guideline) rootView.findViewById(id) == null) {
				break missingId;
			}
			id = R.id.info1;
			TextView info1 = (TextView) rootView.findViewById(id);
			if (info1 == null) {
				break missingId;
			}
			id = R.id.info2;
			TextView info2 = (TextView) rootView.findViewById(id);
			if (info2 == null) {
				break missingId;
			}
			id = R.id.info3;
			TextView info3 = (TextView) rootView.findViewById(id);
			if (info3 == null) {
				break missingId;
			}
			id = R.id.info4;
			TextView info4 = (TextView) rootView.findViewById(id);
			if (info4 == null) {
				break missingId;
			}
			id = R.id.question1;
			FrameLayout question1 = (FrameLayout) rootView.findViewById(id);
			if (question1 == null) {
				break missingId;
			}
			id = R.id.question2;
			FrameLayout question2 = (FrameLayout) rootView.findViewById(id);
			if (question2 == null) {
				break missingId;
			}
			id = R.id.question3;
			FrameLayout question3 = (FrameLayout) rootView.findViewById(id);
			if (question3 == null) {
				break missingId;
			}
			id = R.id.question4;
			FrameLayout question4 = (FrameLayout) rootView.findViewById(id);
			if (question4 == null) {
				break missingId;
			}
			id = R.id.questionBox1;
			BoundedLinearLayout questionBox1 = (BoundedLinearLayout) rootView.findViewById(id);
			if (questionBox1 == null) {
				break missingId;
			}
			id = R.id.questionBox2;
			BoundedLinearLayout questionBox2 = (BoundedLinearLayout) rootView.findViewById(id);
			if (questionBox2 == null) {
				break missingId;
			}
			id = R.id.questionBox3;
			BoundedLinearLayout questionBox3 = (BoundedLinearLayout) rootView.findViewById(id);
			if (questionBox3 == null) {
				break missingId;
			}
			id = R.id.questionBox4;
			BoundedLinearLayout questionBox4 = (BoundedLinearLayout) rootView.findViewById(id);
			if (questionBox4 == null) {
				break missingId;
			}
			id = R.id.questionText1;
			ScalableTextView questionText1 = (ScalableTextView) rootView.findViewById(id);
			if (questionText1 == null) {
				break missingId;
			}
			id = R.id.questionText2;
			ScalableTextView questionText2 = (ScalableTextView) rootView.findViewById(id);
			if (questionText2 == null) {
				break missingId;
			}
			id = R.id.questionText3;
			ScalableTextView questionText3 = (ScalableTextView) rootView.findViewById(id);
			if (questionText3 == null) {
				break missingId;
			}
			id = R.id.questionText4;
			ScalableTextView questionText4 = (ScalableTextView) rootView.findViewById(id);
			if (questionText4 == null) {
				break missingId;
			}
			ConstraintLayout root = (ConstraintLayout) rootView;
			binding = new MatchModeBinding(answer1, answer2, answer3, answer4,
					answerBox, buttonCheck, info1, info2, info3,
					info4, question1, question2, question3,
					question4, questionBox1, questionBox2, questionBox3,
					questionBox4, questionText1, questionText2, questionText3, questionText4,
					root);

			questionBoxes[0] = questionBox1;
			questionBoxes[1] = questionBox2;
			questionBoxes[2] = questionBox3;
			questionBoxes[3] = questionBox4;
			questionFrames[0] = question1;
			questionFrames[1] = question2;
			questionFrames[2] = question3;
			questionFrames[3] = question4;
			questionTexts[0] = questionText1;
			questionTexts[1] = questionText2;
			questionTexts[2] = questionText3;
			questionTexts[3] = questionText4;

			answerFrames[0] = answer1;
			answerFrames[1] = answer2;
			answerFrames[2] = answer3;
			answerFrames[3] = answer4;

			infoTexts[0] = info1;
			infoTexts[1] = info2;
			infoTexts[2] = info3;
			infoTexts[3] = info4;

			buttonCheck.setOnClickListener(new ActionClickListener(1, this));

			Context ctx = requireContext();
			// One listener, mode 1, serves all four slot frames, each tagged with its slot index;
			// the pool uses a separate one with mode 0.
			MultiTouchListener questionTouchListener = new MultiTouchListener(1, this);
			for (int i = 0; i < 4; i++) {
				Country country = null;
				// Slot i shows the entry at question.order[i], so order maps screen position to
				// entry; for example order {3,0,2,1} puts entry 3's question text in slot 0. The
				// range check leaves country null if order has fewer than four items.
				if (i >= 0 && i < question.order.length) country = question.getEntry(question.order[i]);

				questionBoxes[i].setTag(i);
				questionBoxes[i].setOnDragListener(new DragListener(this));
				tintBackground(questionBoxes[i], backgroundFilter);

				FrameLayout holder = questionFrames[i];
				holder.setTag(i);
				holder.setOnTouchListener(questionTouchListener);

				if (country != null) {
					// The slot gets an empty content view shaped for this entry's field type; its
					// drawable or text is bound later by onChanged from whichever entry is dropped
					// there.
					holder.addView(createAnswerView(country, prop, questionFontSize));
					questionTexts[i].setText(country.getText(ctx, question.questionField));
				}
			}
			// Besides the four boxes, the answer pool and the whole root also receive drag events.
			binding.answerBox.setOnDragListener(new DragListener(this));
			binding.root.setOnDragListener(new DragListener(this));

			MultiTouchListener answerTouchListener = new MultiTouchListener(0, this);
			for (int i = 0; i < answerFrames.length; i++) {
				// The pool is in entry order, unlike the slots; an entry with no Country gets no
				// content view and no touch listener.
				Country country = question.getEntry(i);
				FrameLayout holder = answerFrames[i];
				holder.setTag(i);
				if (country != null) {
					View child = createAnswerView(country, prop, answerFontSize);
					holder.addView(child);
					bindAnswerContent(child, answerContents[i]);
					holder.setOnTouchListener(answerTouchListener);
				}
			}

			// Observing with the view lifecycle owner stops updates once the view is destroyed,
			// and any arrangement already held is delivered as soon as the view starts.
			viewModel.answersLive.observe(getViewLifecycleOwner(), this);
			viewModel.completeLive.observe(getViewLifecycleOwner(), new ObserverAdapter(3, this));

			// Check is only offered once every slot holds an answer.
			binding.buttonCheck.setVisibility(viewModel.allAnswered() ? View.VISIBLE : View.INVISIBLE);
			// If the round was scored before the view was recreated, tints and the Continue label
			// are reapplied rather than waiting for another check.
			if (viewModel.doneFlag) {
				updateAnswerViews();
				binding.buttonCheck.setText(R.string.Continue);
			}

			return binding.root;
		}
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Builds the empty holder for one answer: type 1 gives a FIT_CENTER image, type 4 a
	 * CENTER_INSIDE image, anything else a text view with smallestFontSize and the given size;
	 * bindAnswerContent fills it.
	 */
	public View createAnswerView(Country answer, String prop, int textSize) {
		int type = answer.getFieldType(prop);
		// types 1 and 4 are shown as images, all others as text
		if (type == 1 || type == 4) {
			return createImageView(0, 0, type == 1 ?
					ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_INSIDE, false, true);
		}
		return createTextView(0, smallestFontSize, textSize, null);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (binding != null) {
			for (int i = 0; i < 4; i++) {
				FrameLayout answer = answerFrames[i];
				FrameLayout question = questionFrames[i];
				answer.setOnTouchListener(null);
				question.setOnTouchListener(null);

				View view = questionBoxes[i];
				view.setOnDragListener(null);

				// Clearing the bound drawable or text drops the views' hold on the cached
				// answerContents, which outlive this view.
				View content = question.getChildAt(0);
				if (content != null) {
					bindAnswerContent(content, null);
				}
				content = answer.getChildAt(0);
				if (content != null) {
					bindAnswerContent(content, null);
				}
			}
			binding.answerBox.setOnDragListener(null);
			binding.root.setOnDragListener(null);

			binding.buttonCheck.setOnClickListener(null);

			// Nulling the arrays keeps the fragment, which can outlive its view, from holding
			// destroyed views.
			Arrays.fill(questionBoxes, null);
			Arrays.fill(questionFrames, null);
			Arrays.fill(questionTexts, null);
			Arrays.fill(answerFrames, null);
			Arrays.fill(infoTexts, null);

			binding = null;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Content is dropped only here, so a new view for the same fragment reuses it.
		Arrays.fill(answerContents, null);
	}

	/**
	 * Both presses of the button land here; once doneFlag is set the next press advances instead
	 * of scoring. Nothing happens while locked or before every slot is filled.
	 */
	public void checkAnswers() {
		if (binding == null) {
			return;
		}
		MatchViewModel model = viewModel;
		if (model == null) {
			return;
		}
		if (inputLocked) {
			return;
		}
		// Locking before advancing makes further taps during the transition do nothing.
		if (model.doneFlag) {
			inputLocked = true;
			QuizHostFragment host = getParentHost();
			if (host != null) {
				host.advanceQuestion(true);
			}
			SoundManager.playSound(R.raw.fly);
			return;
		}
		if (model.allAnswered()) {
			// total is the slot count, 4, so a perfect round needs four correct. Example: 3
			// correct gives addHints(3) when the bonus option is set, a not-all-correct penalty
			// text and the wrong sound.
			int total = questionFrames.length;
			// doneFlag is set on the view model, so onCreateView can restore the scored state if
			// the view is recreated.
			model.doneFlag = true;
			int correctCount = 0;
			for (int i = 0; i < model.answers.length; i++) {
				if (model.isCorrectAt(i)) {
					correctCount++;
				}
			}
			if (correctCount > 0) {
				Question question = model.entry;
				if (question != null && question.options.contains(GameOption.BONUS_HINTS_FOR_CORRECT_ANSWER)) {
					HintTracker.instance.addHints(correctCount);
				}
			}
			QuizHostFragment host = getParentHost();
			if (host != null) {
				host.showPenaltyText(correctCount == total, false, null);
			}
			updateAnswerViews();
			if (binding != null) {
				binding.buttonCheck.setText(R.string.Continue);
				binding.buttonCheck.setVisibility(View.VISIBLE);
			}
			if (correctCount == total) {
				SoundManager.playSound(R.raw.win);
			} else {
				SoundManager.playSound(R.raw.wrong);
			}
		}
	}

	/**
	 * Tints each slot by correctness; a wrong slot also shows the question text of the entry
	 * actually placed there, telling the player what that answer matches.
	 */
	public void updateAnswerViews() {
		final QuestionState model = this.viewModel;
		SequenceQuestion question = null;
		if (model != null && model.entry instanceof SequenceQuestion) {
			question = (SequenceQuestion) model.entry;
		}
		if (binding == null || model == null || question == null) {
			return;
		}

		Context ctx = requireContext();
		String questionProp = question.questionField;

		for (int i = 0; i < question.entries.size(); ++i) {
			if (viewModel.isCorrectAt(i)) {
				tintBackground(questionBoxes[i], correctFilter);
			} else {
				tintBackground(questionBoxes[i], wrongFilter);
				Country answerEntry = question.getEntry(viewModel.answerAt(i));
				if (answerEntry != null) {
					infoTexts[i].setText(answerEntry.getText(ctx, questionProp));
					infoTexts[i].setVisibility(View.VISIBLE);
				}
			}
			// A slot holding an answer is forced visible, since a drag that hid its source frame
			// may have left it invisible.
			if (viewModel.answerAt(i) >= 0 && questionFrames[i].getVisibility() != View.VISIBLE) {
				questionFrames[i].setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Only the first layer of a LayerDrawable background is tinted, other layers untouched; the
	 * root view is never tinted.
	 */
	public void tintBackground(View view, PorterDuffColorFilter colorFilter) {
		if (view == null) {
			return;
		}
		if (binding != null && view == binding.root) {
			return;
		}
		Drawable background = view.getBackground();
		if (background instanceof LayerDrawable) {
			((LayerDrawable) background).getDrawable(0).setColorFilter(colorFilter);
		} else if (background != null) {
			background.setColorFilter(colorFilter);
		}
	}

	/**
	 * Content of the wrong kind for the view, or null, clears it: an ImageView given text gets no
	 * drawable, and a text view given a drawable gets no text. Other view types are left alone.
	 */
	public static void bindAnswerContent(View contentView, Object content) {
		if (contentView instanceof ImageView) {
			Drawable drawable = content instanceof Drawable ? (Drawable) content : null;
			((ImageView) contentView).setImageDrawable(drawable);
		} else if (contentView instanceof ScalableTextView) {
			CharSequence text = content instanceof CharSequence ? (CharSequence) content : null;
			((ScalableTextView) contentView).setText(text);
		}
	}

	/**
	 * from is the entry dragged; to is the slot it leaves, or negative for a pool drag. Example:
	 * (2, -1) drags answerFrames[2]; (2, 1) drags questionFrames[1], which holds entry 2. Returns
	 * whether the drag started.
	 */
	public static boolean tryStartDrag(MatchFragment matchFragment, int from, int to) {
		var answerFrames = matchFragment.answerFrames;
		var answerContents = matchFragment.answerContents;
		var questionFrames = matchFragment.questionFrames;
		// A negative to passes and means a pool drag; a to of 4 or more is rejected.
		if (from < 0 || from >= answerContents.length || to >= questionFrames.length) {
			return false;
		}
		boolean reorder = to >= 0;
		// An invisible source cannot start a drag, so an entry already placed cannot be dragged
		// again from the pool.
		View dragSource = reorder ? questionFrames[to] : answerFrames[from];
		if (matchFragment.binding == null || dragSource == null
				|| dragSource.getVisibility() != View.VISIBLE) {
			return false;
		}
		// The dragged view is hidden during the drag except on API 30 to 32
		boolean hide = Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
				|| Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
		// from, to and hide travel as the drag's local state; no ClipData is sent.
		DragPayload payload = new DragPayload(from, to, hide);
		View.DragShadowBuilder shadowBuilder;
		// A drawable answer gets a custom shadow built from the first question box and the
		// padding; a text answer uses its pool frame as the shadow, even when dragged out of a
		// slot.
		if (answerContents[from] instanceof Drawable) {
			shadowBuilder = new DragShadow(matchFragment.questionBoxes[0],
					matchFragment.dragShadowPadding, (Drawable) answerContents[from]);
		} else {
			shadowBuilder = new View.DragShadowBuilder(answerFrames[from]);
		}
		boolean result = ViewCompat.startDragAndDrop(dragSource, null, shadowBuilder, payload, 0);
		if (result && hide) {
			dragSource.setVisibility(View.INVISIBLE);
			matchFragment.binding.buttonCheck.setVisibility(View.INVISIBLE);
		}
		return result;
	}

	@Override
	public void onChanged(Object state) {
		int[] arrangement = (int[]) state;
		if (binding == null || viewModel == null || arrangement == null) {
			return;
		}
		int presentMask = 0;
		for (int i = 0; i < arrangement.length; i++) {
			FrameLayout questionFrame = questionFrames[i];
			int entryIndex = arrangement[i];
			int visibility = View.INVISIBLE;
			if (entryIndex >= 0 && entryIndex < answerContents.length) {
				Object answer = answerContents[entryIndex];
				// The slot's single child from onCreateView is rebound each time, so it shows the
				// entry now placed.
				View contentView = questionFrame.getChildAt(0);
				if (contentView != null) {
					bindAnswerContent(contentView, answer);
				}
				visibility = View.VISIBLE;
				presentMask |= 0x1 << entryIndex;
			}
			questionFrame.setVisibility(visibility);
		}
		for (int i = 0; i < answerFrames.length; i++) {
			if ((0x1 << i & presentMask) == 0) {
				answerFrames[i].setVisibility(View.VISIBLE);
			} else {
				answerFrames[i].setVisibility(View.INVISIBLE);
			}
		}
	}

	@Override
	public void onAnswerSelected() {
		if (binding == null) {
			return;
		}
		MatchViewModel model = viewModel;
		if (model == null) {
			return;
		}
		int[] answers = model.answers;
		for (int i = 0; i < answers.length; i++) {
			for (int slot = 0; slot < answers.length; slot++) {
				answers[i] = slot;
				if (model.isCorrectAt(i)) {
					break;
				}
			}
		}
		model.publish(true);
		checkAnswers();
	}

	@Override
	public void updateActive(boolean active) {
		if (binding == null) {
			return;
		}
		inputLocked = !active;
		binding.buttonCheck.setClickable(active);
	}
}
