package app.quiz;

import com.dralerex.flags.R;

import app.countries.Country;
import app.geodata.Question;
import app.main.SoundManager;
import drawable.Browser;
import util.App;

/**
 * One flashcard control. Action 0 shifts by -5, 1 reveals the answer, 2 shifts by 10, 3 shifts by
 * -10, and any other value opens the entry's wiki page.
 */
public final class ButtonAction implements Runnable {
    public final FlashcardsModeFragment fragment;
    public final int action;

    public ButtonAction(FlashcardsModeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                fragment.onAnswerSelected(-5);
                SoundManager.playSound(R.raw.fly);
                break;

            case 1:
                // The reveal and its sound happen only the first time.
                if (!fragment.viewModel.answerShown) {
                    fragment.showAnswer(true);
                    SoundManager.playSound(R.raw.right);
                }

                break;

            case 2:
                fragment.onAnswerSelected(10);
                SoundManager.playSound(R.raw.fly);
                break;

            case 3:
                fragment.onAnswerSelected(-10);
                SoundManager.playSound(R.raw.fly);
                break;

            default:
                /* Wiki */
                Question question = fragment.viewModel.entry;
                // The country is entry 0; it is null when there is no question.
                Country answer = (question != null) ? question.getEntry(0) : null;

                String url = App.wikiLinks().getUrl(fragment.requireContext(), answer);

                // Nothing opens when there is no page, but the button sound still plays.
                if (url != null) {
                    Browser.open(fragment.requireActivity(), url);
                }

                SoundManager.playSound(R.raw.button);
        }
    }
}
