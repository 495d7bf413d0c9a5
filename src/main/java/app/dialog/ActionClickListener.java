/*
 * Routes a view click to one of six actions chosen by kind: a billing refresh, a match answer
 * check, an answer click on two quiz screens, opening the store dialog, or opening a wiki page for
 * a table item. Each branch casts target to its own type, so a target that does not match kind
 * throws ClassCastException when clicked.
 */
package app.dialog;

import android.view.View;

import app.billing.BillingManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.main.SoundManager;
import app.quiz.MatchFragment;
import app.quiz.MultipleChoiceFragment;
import app.quiz.QuizHostFragment;
import app.quiz.SixModeFragment;
import app.quiz.TableItemFragment;
import com.dralerex.flags.R;
import drawable.Browser;
import util.App;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 4 falls to the table-item branch.
     */
    public final int kind;
    /**
     * Cast by the chosen branch, so its runtime type must match kind.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((BillingManager) target).refresh(true);
                SoundManager.playSound(R.raw.button);
                return;
            case 1:
                ((MatchFragment) target).checkAnswers();
                return;
            case 2:
                ((MultipleChoiceFragment) target).onAnswerClicked(view);
                return;
            case 3:
                QuizHostFragment fragment = (QuizHostFragment) target;
                // getParentFragmentManager throws when the fragment is not added, so the isAdded
                // check comes first and turns a detached host into a silent no-op.
                FragmentManager fragmentManager = fragment.isAdded() ? fragment.getParentFragmentManager() : null;
                // While any fragment tagged "dialog" is present, no second store dialog is shown
                // and no sound plays.
                if (fragmentManager != null && fragmentManager.findFragmentByTag("dialog") == null) {
                    StoreDialogFragment.newInstance().show(fragmentManager);
                    SoundManager.playSound(R.raw.button);
                    return;
                }
                return;
            case 4:
                ((SixModeFragment) target).onAnswerClicked(view);
                return;
            default:
                // Reached by every kind other than 0 to 4.
                TableItemFragment tableItemFragment = (TableItemFragment) target;
                FragmentActivity activity = tableItemFragment.getActivity();
                // The wiki page opens only with an activity and a page address, but the
                // click sound still plays.
                if (activity != null) {
                    String url = App.wikiLinks().getUrl(activity, tableItemFragment.item);
                    if (url != null) {
                        Browser.open(activity, url);
                    }
                }
                SoundManager.playSound(R.raw.button);
                return;
        }
    }
}
