/*
 * Connects a MatchModeFragment to the views of its inflated layout. The constructor looks up each
 * view by id in source, casts it to the field's type, stores it on the fragment, and wires the
 * check button to onCheck. unbind later clears those fields and the listener. It may run only
 * once, because a second call finds target already null and throws.
 */
package com.dralerex.quiz.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerex.flags.R;
import com.dralerex.quiz.views.ScalableTextView;

public class MatchModeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  public MatchModeFragment target;

  /**
   * Kept only so unbind can detach the listener from the same view it was attached to.
   */
  public View checkButtonView;

  public MatchModeFragment_ViewBinding(final MatchModeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // field and method in that error. A layout without button_check therefore fails here rather
    // than leaving a null field for later.
    view = Utils.findRequiredView(source, R.id.button_check, "field 'checkButton' and method 'onCheck'");
    target.checkButton = Utils.castView(view, R.id.button_check, "field 'checkButton'", Button.class);
    checkButtonView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a fast double tap calls onCheck once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheck();
      }
    });
    target.answerBox = Utils.findRequiredView(source, R.id.answer_box, "field 'answerBox'");
    // Each array is filled in id order, so element 0 comes from the id ending in 1 and element 3
    // from the one ending in 4. Index i therefore names the same numbered slot in all five arrays.
    target.questionBoxes = Utils.arrayOf(Utils.findRequiredView(source, R.id.questionBox1, "field 'questionBoxes'"), Utils.findRequiredView(source, R.id.questionBox2, "field 'questionBoxes'"), Utils.findRequiredView(source, R.id.questionBox3, "field 'questionBoxes'"), Utils.findRequiredView(source, R.id.questionBox4, "field 'questionBoxes'"));
    // castView throws if a found view is not of the requested class. For that reason the layout
    // must use ImageView here and ScalableTextView for the question texts.
    target.questionViews = Utils.arrayOf(Utils.castView(Utils.findRequiredView(source, R.id.questionImage1, "field 'questionViews'"), R.id.questionImage1, "field 'questionViews'", ImageView.class), Utils.castView(Utils.findRequiredView(source, R.id.questionImage2, "field 'questionViews'"), R.id.questionImage2, "field 'questionViews'", ImageView.class), Utils.castView(Utils.findRequiredView(source, R.id.questionImage3, "field 'questionViews'"), R.id.questionImage3, "field 'questionViews'", ImageView.class), Utils.castView(Utils.findRequiredView(source, R.id.questionImage4, "field 'questionViews'"), R.id.questionImage4, "field 'questionViews'", ImageView.class));
    target.questionTextViews = Utils.arrayOf(Utils.castView(Utils.findRequiredView(source, R.id.questionText1, "field 'questionTextViews'"), R.id.questionText1, "field 'questionTextViews'", ScalableTextView.class), Utils.castView(Utils.findRequiredView(source, R.id.questionText2, "field 'questionTextViews'"), R.id.questionText2, "field 'questionTextViews'", ScalableTextView.class), Utils.castView(Utils.findRequiredView(source, R.id.questionText3, "field 'questionTextViews'"), R.id.questionText3, "field 'questionTextViews'", ScalableTextView.class), Utils.castView(Utils.findRequiredView(source, R.id.questionText4, "field 'questionTextViews'"), R.id.questionText4, "field 'questionTextViews'", ScalableTextView.class));
    target.answerViews = Utils.arrayOf(Utils.castView(Utils.findRequiredView(source, R.id.answer1, "field 'answerViews'"), R.id.answer1, "field 'answerViews'", ImageView.class), Utils.castView(Utils.findRequiredView(source, R.id.answer2, "field 'answerViews'"), R.id.answer2, "field 'answerViews'", ImageView.class), Utils.castView(Utils.findRequiredView(source, R.id.answer3, "field 'answerViews'"), R.id.answer3, "field 'answerViews'", ImageView.class), Utils.castView(Utils.findRequiredView(source, R.id.answer4, "field 'answerViews'"), R.id.answer4, "field 'answerViews'", ImageView.class));
    target.infoViews = Utils.arrayOf(Utils.castView(Utils.findRequiredView(source, R.id.info1, "field 'infoViews'"), R.id.info1, "field 'infoViews'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.info2, "field 'infoViews'"), R.id.info2, "field 'infoViews'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.info3, "field 'infoViews'"), R.id.info3, "field 'infoViews'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.info4, "field 'infoViews'"), R.id.info4, "field 'infoViews'", TextView.class));
  }

  @Override
  public void unbind() {
    MatchModeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkButton = null;
    target.answerBox = null;
    target.questionBoxes = null;
    target.questionViews = null;
    target.questionTextViews = null;
    target.answerViews = null;
    target.infoViews = null;

    // Detaching the listener stops a later click from calling onCheck on a fragment whose view
    // fields are now null.
    checkButtonView.setOnClickListener(null);
    checkButtonView = null;
  }
}
