/*
 * Binds LettersModeFragment's views and resources through ButterKnife. The constructor finds each
 * required view by id and casts it into the fragment's field. It attaches click listeners that
 * call the fragment's handlers and reads colours and pixel dimensions from resources. unbind
 * undoes this by clearing the fields and detaching the listeners.
 */
package com.dralerex.quiz.fragments;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerex.flags.R;

/**
 * The fragment receives this object as its Unbinder from ButterKnife.bind and calls unbind in
 * onDestroyView.
 */
public class LettersModeFragment_ViewBinding implements Unbinder {
  public LettersModeFragment target;

  /**
   * These keep the views that have click listeners, so unbind can detach the listeners after the
   * fragment fields are nulled.
   */
  public View continueView;
  public View openHintView;
  public View infoHintView;
  public View wikiView;

  @UiThread
  public LettersModeFragment_ViewBinding(final LettersModeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, with a message naming the
    // field and method involved.
    view = Utils.findRequiredView(source, R.id.question_view, "field 'mQuestionView'");
    target.mQuestionView = Utils.castView(view, R.id.question_view, "field 'mQuestionView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.continue_button, "field 'mContinueButton' and method 'onContinueClick'");
    target.mContinueButton = Utils.castView(view, R.id.continue_button, "field 'mContinueButton'", Button.class);
    continueView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onContinueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_hint, "field 'mOpenHint' and method 'onOpenHintClick'");
    target.mOpenHint = Utils.castView(view, R.id.open_hint, "field 'mOpenHint'", Button.class);
    openHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onOpenHintClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.info_hint, "field 'mInfoHint' and method 'onInfoHintClick'");
    target.mInfoHint = Utils.castView(view, R.id.info_hint, "field 'mInfoHint'", Button.class);
    infoHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onInfoHintClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_wiki, "field 'mButtonWiki' and method 'onWikiClick'");
    target.mButtonWiki = Utils.castView(view, R.id.button_wiki, "field 'mButtonWiki'", Button.class);
    wikiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onWikiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.letters, "field 'mLetters'");
    target.mLetters = Utils.castView(view, R.id.letters, "field 'mLetters'", ViewGroup.class);

    // Dimensions come from getDimensionPixelSize, which gives whole pixel sizes; colours are
    // resolved through ContextCompat with the view's context.
    Resources res = source.getContext().getResources();
    target.mColorGold = ContextCompat.getColor(source.getContext(), R.color.colorGold);
    target.mColorLetterUnconfirmed = ContextCompat.getColor(source.getContext(), R.color.colorLetterHard);
    target.mSmallestFontSize = res.getDimensionPixelSize(R.dimen.smallest_font_size);
    target.mQuestionFontSize = res.getDimensionPixelSize(R.dimen.question_font_size);
    target.mLetterPlaceWidth = res.getDimensionPixelSize(R.dimen.letter_place_width);
    target.mLetterPlaceHeight = res.getDimensionPixelSize(R.dimen.letter_place_height);
    target.mLetterPlaceSpace = res.getDimensionPixelSize(R.dimen.letter_place_space);
    target.mLetterPlaceMinTextSize = res.getDimensionPixelSize(R.dimen.letter_place_min_text_size);
    target.mLetterPlaceMaxTextSize = res.getDimensionPixelSize(R.dimen.letter_place_max_text_size);
  }

  @Override
  public void unbind() {
    LettersModeFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionView = null;
    target.mContinueButton = null;
    target.mOpenHint = null;
    target.mInfoHint = null;
    target.mButtonWiki = null;
    target.mLetters = null;

    // Removing the listeners means the views no longer reference the anonymous classes that hold
    // the fragment.
    continueView.setOnClickListener(null);
    continueView = null;
    openHintView.setOnClickListener(null);
    openHintView = null;
    infoHintView.setOnClickListener(null);
    infoHintView = null;
    wikiView.setOnClickListener(null);
    wikiView = null;
  }
}
