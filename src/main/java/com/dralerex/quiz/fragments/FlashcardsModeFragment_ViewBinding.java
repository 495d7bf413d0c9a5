/*
 * ButterKnife-style binding for FlashcardsModeFragment. The constructor finds each required view,
 * casts the views the fragment declares as Button or CardView, and assigns them to the fragment's
 * fields. Each button gets a debouncing click listener that calls the matching handler. unbind
 * clears the fields, removes the listeners and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.dralerex.quiz.fragments;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerex.flags.R;

public class FlashcardsModeFragment_ViewBinding implements Unbinder {
  public FlashcardsModeFragment target;

  /**
   * The button views are kept here only so unbind can remove their click listeners after the
   * fragment's own fields are cleared.
   */
  public View nextView;
  public View showView;
  public View noView;
  public View yesView;
  public View wikiView;

  public FlashcardsModeFragment_ViewBinding(
      FlashcardsModeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the inflated layout, so every view here
    // must be present.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'mButtonNext' and method 'onNextClick'");
    target.mButtonNext = Utils.castView(view, R.id.button_next, "field 'mButtonNext'", Button.class);
    nextView = view;
    // Clicks go through DebouncingOnClickListener, which drops a click that arrives while an
    // earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_show, "field 'mButtonShow' and method 'onShowClick'");
    target.mButtonShow = Utils.castView(view, R.id.button_show, "field 'mButtonShow'", Button.class);
    showView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_no, "field 'mButtonNo' and method 'onNoClick'");
    // mButtonNo, mButtonYes and mButtonWiki are declared as plain View, so no cast is needed.
    target.mButtonNo = view;
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_yes, "field 'mButtonYes' and method 'onYesClick'");
    target.mButtonYes = view;
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_wiki, "field 'mButtonWiki' and method 'onWikiClick'");
    target.mButtonWiki = view;
    wikiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWikiClick();
      }
    });
    // The card container and the extra view used by the exit slide are bound without click
    // handlers.
    target.mCardView = Utils.castView(Utils.findRequiredView(source, R.id.card_view, "field 'mCardView'"), R.id.card_view, "field 'mCardView'", CardView.class);
    target.mTmpView = Utils.findRequiredView(source, R.id.tmp_view, "field 'mTmpView'");
  }

  @Override
  public void unbind() {
    FlashcardsModeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, so a later use of the fragment's buttons finds null instead of a
    // stale view.
    target.mButtonNext = null;
    target.mButtonShow = null;
    target.mButtonNo = null;
    target.mButtonYes = null;
    target.mButtonWiki = null;
    target.mCardView = null;
    target.mTmpView = null;

    // Listeners are removed so that the detached views no longer call back into the fragment.
    nextView.setOnClickListener(null);
    nextView = null;
    showView.setOnClickListener(null);
    showView = null;
    noView.setOnClickListener(null);
    noView = null;
    yesView.setOnClickListener(null);
    yesView = null;
    wikiView.setOnClickListener(null);
    wikiView = null;
  }
}
