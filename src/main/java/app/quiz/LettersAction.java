/*
 * Wraps one letters-puzzle action in a Runnable, with the action code fixed at construction. The
 * hint branches read the shared hint count from HintTracker and charge it through addHints only
 * after the hint took effect. Letter hints work on the LiveData-wrapped letter places held in the
 * fragment's quizState, and info hints rotate through the fragment's info views.
 */
package app.quiz;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.dralerex.flags.R;

import app.main.SoundManager;
import java.util.ArrayList;
import java.util.List;
import app.geodata.Question;
import app.modes.HintTracker;
import app.countries.Country;
import util.App;
import drawable.Browser;

/**
 * Runs one LettersFragment action by code: 0 animates, 1 buys a letter hint for 10, 2 buys an info
 * hint for 5, anything else opens the country's wiki page.
 */
public final class LettersAction implements Runnable {
    public final int action;
    public final LettersFragment fragment;

    public LettersAction(LettersFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch(action) {
            case 0: {
                fragment.animateFly();
                break;
            }
            case 1: {
                LettersFragment fragment = this.fragment;
                // A finished puzzle takes no letter hint; a null hint count is read as zero, so
                // nothing is bought.
                if(!fragment.quizState.doneFlag) {
                    Integer hintValue = HintTracker.instance.hintCount.getValue();
                    int hintCount = hintValue == null ? 0 : hintValue;
                    if(hintCount >= 10) {
                        PuzzleState quizState = fragment.quizState;
                        ArrayList tiles = quizState.letterPlaces;
                        boolean matched = false;
                        boolean removed = false;
                        int size = tiles.size();
                        // Each unlocked place is checked. A correct letter is locked by setting
                        // selected and posting the same object again so observers redraw. Any
                        // other place is passed to removeLetter, and removed records whether at
                        // least one call returned true.
                        for(int index = 0; index < size; index++) {
                            MutableLiveData entry = (MutableLiveData) tiles.get(index);
                            ChildItemState childItem = (ChildItemState) entry.getValue();
                            if(childItem.selected) {
                                continue;
                            }
                            ItemState gameItem = childItem.child;
                            boolean letterMatches = gameItem != null && childItem.key.equals(gameItem.key);
                            if(letterMatches) {
                                childItem.selected = true;
                                entry.setValue(childItem);
                                matched = true;
                                continue;
                            }
                            if(quizState.removeLetter(childItem.index)) {
                                removed = true;
                            }
                        }
                        boolean hinted = true;
                        // A new letter is placed only when nothing was removed in this pass: if
                        // removeLetter succeeds on any place, this tap fills no empty place but is
                        // still charged 10.
                        if(!removed) {
                            ChildItemState emptyItem = quizState.findEmptyPlace();
                            if(emptyItem != null) {
                                ItemState letter = quizState.findFreeLetter(emptyItem.key);
                                // Placement needs a free letter with the empty place's key and a
                                // non-null result from placeLetter.
                                boolean positioned = (letter != null) && quizState.placeLetter(letter, emptyItem, true) != null;
                                if(!positioned) {
                                    // A failed placement still counts as a hint when at least one
                                    // letter was locked above.
                                    hinted = matched;
                                }
                            } else {
                                hinted = matched;
                            }
                        }
                        if(hinted) {
                            HintTracker.instance.addHints(-10);
                            fragment.animateWin();
                        }
                        // The hint sound plays whenever at least 10 hints were available, even
                        // when nothing changed and nothing was charged.
                        SoundManager.playSound(R.raw.hint);
                    }
                }
                break;
            }
            case 2: {
                LettersFragment fragment = this.fragment;
                PuzzleState quizState = fragment.quizState;
                int infoIndex = quizState.infoCounter;
                // The text is fetched before the done and cost checks, using the counter value
                // from before any increment.
                CharSequence infoText = quizState.getInfoText(fragment.requireContext(), quizState.infoCounter);
                if(fragment.quizState.doneFlag || infoText == null) {
                    break;
                }
                Integer hintValue = HintTracker.instance.hintCount.getValue();
                int hintCount = hintValue == null ? 0 : hintValue;
                boolean isHinted = hintCount >= 5;
                if(!isHinted) {
                    break;
                }
                List<TextView> views = fragment.infoViews;
                if(views == null || fragment.binding == null || views.isEmpty()) {
                    return;
                }
                // The modulo rotates through the info views: with three views, counter 4 uses the
                // view at index 1.
                int index = infoIndex % views.size();
                TextView hintView = views.get(index);
                if(hintView != null) {
                    // The counter moves only with a shown and charged info.
                    quizState.infoCounter++;
                    HintTracker.instance.addHints(-5);
                    hintView.setText(infoText);
                    hintView.setVisibility(View.VISIBLE);
                    Animation anim = AnimationUtils.loadAnimation(fragment.requireContext(),
                            R.anim.slide_only_in_left_rel);
                    hintView.startAnimation(anim);
                    // Checked with the incremented counter, so the button is disabled as soon as
                    // no further info exists.
                    boolean hasMoreInfo = quizState.hasInfo(quizState.infoCounter);
                    if(!hasMoreInfo) {
                        Button infoButton = fragment.binding.infoHint;
                        infoButton.setEnabled(false);
                    }
                    SoundManager.playSound(R.raw.hint);
                }
                break;
            }
            default: {
                LettersFragment fragment = this.fragment;
                Question question = fragment.quizState.entry;
                // The page comes from the question's first entry; without one nothing opens, but it
                // still plays the sound.
                Country country = (question != null)? question.getEntry(0) : null;
                String url = App.wikiLinks().getUrl(fragment.requireContext(), country);
                if(url != null) {
                    Browser.open(fragment.requireActivity(), url);
                }
                SoundManager.playSound(R.raw.button);
                break;
            }
        }
    }
}
