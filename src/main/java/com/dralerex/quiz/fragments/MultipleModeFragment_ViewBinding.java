/*
 * Connects a MultipleModeFragment to its layout: the question container, the four answer buttons
 * as both click targets and the mButtons array, and four dimension resources read as pixel sizes.
 * Every button routes to onButtonClicked with the clicked view, whose id the fragment turns into
 * an answer index. unbind clears the view fields and detaches the four listeners, and it may run
 * only once.
 */
package com.dralerex.quiz.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerex.flags.R;

public class MultipleModeFragment_ViewBinding implements Unbinder {
  public MultipleModeFragment target;

  /**
   * One field per button so unbind can detach each listener; they are the same views later
   * gathered into mButtons.
   */
  public View answerButton1View;

  public View answerButton2View;

  public View answerButton3View;

  public View answerButton4View;

  public MultipleModeFragment_ViewBinding(final MultipleModeFragment target, View source) {
    this.target = target;

    View view;
    target.mQuestionView = Utils.castView(Utils.findRequiredView(source, R.id.question_view, "field 'mQuestionView'"), R.id.question_view, "field 'mQuestionView'", FrameLayout.class);
    // The lookup throws if the layout lacks the id, and the message names the method it was needed
    // for.
    view = Utils.findRequiredView(source, R.id.answer_button1, "method 'onButtonClicked'");
    answerButton1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v rather than a fixed index lets one handler serve all four buttons. The
        // debouncing listener drops repeat clicks until the first has been handled.
        target.onButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer_button2, "method 'onButtonClicked'");
    answerButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer_button3, "method 'onButtonClicked'");
    answerButton3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer_button4, "method 'onButtonClicked'");
    answerButton4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClicked(v);
      }
    });
    // castView requires each button to be a ViewGroup, since the fragment adds answer views into
    // them.
    target.mButtons = Utils.arrayOf(Utils.castView(Utils.findRequiredView(source, R.id.answer_button1, "field 'mButtons'"), R.id.answer_button1, "field 'mButtons'", ViewGroup.class), Utils.castView(Utils.findRequiredView(source, R.id.answer_button2, "field 'mButtons'"), R.id.answer_button2, "field 'mButtons'", ViewGroup.class), Utils.castView(Utils.findRequiredView(source, R.id.answer_button3, "field 'mButtons'"), R.id.answer_button3, "field 'mButtons'", ViewGroup.class), Utils.castView(Utils.findRequiredView(source, R.id.answer_button4, "field 'mButtons'"), R.id.answer_button4, "field 'mButtons'", ViewGroup.class));
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts each dimension to whole pixels for the current display, using
    // the resources of the layout's own context.
    target.mAnswerFontSize = res.getDimensionPixelSize(R.dimen.answer_font_size);
    target.mQuestionFontSize = res.getDimensionPixelSize(R.dimen.question_font_size);
    target.mSmallestFontSize = res.getDimensionPixelSize(R.dimen.smallest_font_size);
    target.mAnswerPadding = res.getDimensionPixelSize(R.dimen.answer_padding);
  }

  @Override
  public void unbind() {
    MultipleModeFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the four pixel sizes keep their values.
    target.mQuestionView = null;
    target.mButtons = null;

    answerButton1View.setOnClickListener(null);
    answerButton1View = null;
    answerButton2View.setOnClickListener(null);
    answerButton2View = null;
    answerButton3View.setOnClickListener(null);
    answerButton3View = null;
    answerButton4View.setOnClickListener(null);
    answerButton4View = null;
  }
}
