/*
 * ButterKnife-style binding for FlashcardsFragment. The constructor finds the required list view,
 * checks it is a RecyclerView and assigns it to mList. unbind clears that field and drops the
 * target, so a second unbind throws IllegalStateException.
 */
package com.dralerex.quiz.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dralerex.flags.R;

public class FlashcardsFragment_ViewBinding implements Unbinder {
  public FlashcardsFragment target;

  public FlashcardsFragment_ViewBinding(FlashcardsFragment target, View source) {
    this.target = target;

    target.mList = Utils.castView(Utils.findRequiredView(source, R.id.list_flashcards, "field 'mList'"), R.id.list_flashcards, "field 'mList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FlashcardsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
  }
}
