/*
 * Shows the end-of-mode screen with a result line and three buttons: continue, main menu and a
 * promo dialog. The screen's text comes from the inherited roundState, read once when the view is
 * created. The buttons act on the QuizFragment returned by findQuizFragment or on the hosting
 * QuizActivity. Each handler plays its sound whether or not its action ran.
 */
package com.dralerex.quiz.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dralerex.flags.R;
import com.dralerex.quiz.QuizActivity;

import app.quiz.core.SoundPlayer;
import app.quiz.core.game.HintBudget;
import app.quiz.core.dialogs.PromoDialogFragment;
import app.quiz.core.ui.BaseQuizDialogHost;
import app.quiz.core.ui.QuizRound;
import app.quiz.core.model.RoundState;

public class ModeCompleteFragment extends BaseQuizDialogHost {
  @BindView(R.id.text_continue)
  public TextView mContinueText;
  @BindView(R.id.text_result)
  public TextView mResultText;

  @BindViews({R.id.button_continue, R.id.button_main_menu, R.id.button_promo})
  public View[] mButtons;

  public Unbinder unbinder;

  @Override
  public void setButtonsEnabled(boolean enabled) {
    // unbinder is non-null only between onCreateView and onDestroyView, so the call is ignored
    // while mButtons is unbound.
    if (unbinder == null) {
      return;
    }

    for (View button : mButtons) {
      button.setClickable(enabled);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_mode_complete, container, false);
    unbinder = ButterKnife.bind(this, view);

    RoundState roundState = this.roundState;
    if (roundState != null) {
      // The result is formatted with questionIndex. For a failed round the continue label becomes
      // Try Again, which is the case onContinue treats differently.
      mResultText.setText(getResources().getString(R.string.Result__d, roundState.questionIndex));
      if (roundState.isFailed()) {
        mContinueText.setText(getResources().getString(R.string.Try_Again));
      }
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    unbinder = null;
  }

  @OnClick(R.id.button_promo)
  public void onPromo() {
    // The dialog is shown only while the fragment is added and no fragment tagged dialog exists
    // yet, so repeated taps do not stack promo dialogs.
    FragmentManager fragmentManager = isAdded() ? getFragmentManager() : null;
    DialogFragment dialog = new PromoDialogFragment();
    if (fragmentManager != null && fragmentManager.findFragmentByTag("dialog") == null) {
      dialog.show(fragmentManager, "dialog");
    }
    SoundPlayer.play(R.raw.button);
  }

  @OnClick(R.id.button_continue)
  public void onContinue() {
    QuizFragment quizFragment = findQuizFragment();
    RoundState roundState = this.roundState;

    if (quizFragment != null && roundState != null) {
      // For a failed round, the controller is finished, the round advanced and
      // quizFragment.currentQuestion loaded into it again, all before nextRound runs.
      if (roundState.isFailed()) {
        QuizRound quizRound = quizFragment.quizRound;

        if (quizRound != null) {
          quizRound.controller.finish();
          quizRound.advance();
          quizFragment.quizRound.load(quizFragment.currentQuestion);
        }
      }

      quizFragment.nextRound();
      // Hints are switched off after every continue that finds both a QuizFragment and a round
      // state, failed or not.
      HintBudget.instance.setEnabled(false);
    }

    SoundPlayer.play(R.raw.fly);
  }

  @OnClick(R.id.button_main_menu)
  public void onMainMenu() {
    Activity activity = getActivity();
    // Navigation happens only when the host is a QuizActivity; otherwise only the sound plays.
    if (activity instanceof QuizActivity) {
      ((QuizActivity)activity).navigate("main-menu-transaction");
    }
    SoundPlayer.play(R.raw.button);
  }
}
