/*
 * Connects a ModeCompleteFragment to its layout: two text fields, three click listeners calling
 * onContinue, onMainMenu and onPromo, and the mButtons array that setButtonsEnabled walks. unbind
 * clears the fields and detaches each listener, and it may run only once.
 */
package com.dralerex.quiz.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerex.flags.R;

public class ModeCompleteFragment_ViewBinding implements Unbinder {
  public ModeCompleteFragment target;

  /**
   * These three fields exist only so unbind can detach each listener from the view it was set on.
   */
  public View continueButtonView;

  public View mainMenuButtonView;

  public View promoButtonView;

  public ModeCompleteFragment_ViewBinding(final ModeCompleteFragment target, View source) {
    this.target = target;

    View view;
    target.mContinueText = Utils.castView(Utils.findRequiredView(source, R.id.text_continue, "field 'mContinueText'"), R.id.text_continue, "field 'mContinueText'", TextView.class);
    target.mResultText = Utils.castView(Utils.findRequiredView(source, R.id.text_result, "field 'mResultText'"), R.id.text_result, "field 'mResultText'", TextView.class);
    // Each button is looked up here for its listener and again below for mButtons; both lookups
    // return the same view.
    view = Utils.findRequiredView(source, R.id.button_continue, "method 'onContinue'");
    continueButtonView = view;
    // The debouncing listener drops repeat clicks until the first is handled, so a double tap
    // calls onContinue once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinue();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_main_menu, "method 'onMainMenu'");
    mainMenuButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_promo, "method 'onPromo'");
    promoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPromo();
      }
    });
    // The order is continue, main menu, promo, matching the @BindViews list on the field.
    target.mButtons = Utils.arrayOf(Utils.findRequiredView(source, R.id.button_continue, "field 'mButtons'"), Utils.findRequiredView(source, R.id.button_main_menu, "field 'mButtons'"), Utils.findRequiredView(source, R.id.button_promo, "field 'mButtons'"));
  }

  @Override
  public void unbind() {
    ModeCompleteFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContinueText = null;
    target.mResultText = null;
    target.mButtons = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    mainMenuButtonView.setOnClickListener(null);
    mainMenuButtonView = null;
    promoButtonView.setOnClickListener(null);
    promoButtonView = null;
  }
}
