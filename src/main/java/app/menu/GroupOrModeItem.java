/*
 * Menu row that is either a mode group card (type 0) or a single mode (any other type). Binding
 * fills a group card with its title, icon, question counts and stars, or fills a mode row with its
 * label and icon. Clicking opens a submenu MenuFragment for the group or a quiz fragment for the
 * mode, and passes the name through fragment arguments.
 */
package app.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.main.GroupCardBinding;
import app.modes.BaseMode;
import app.modes.Mode;
import app.modes.ModeFactory;
import app.modes.ModeGroup;
import app.modes.ModeInfo;
import app.modes.TableMode;
import app.quiz.BaseFragment;
import app.quiz.FlashcardsFragment;
import app.quiz.TableFragment;
import com.dralerex.quiz.views.Label;
import com.dralerex.quiz.views.ScalableTextView;
import com.dralerex.quiz.views.StarProgress;
import util.IntPair;
import util.App;

import java.util.Locale;

public class GroupOrModeItem extends AdapterItem {

    /**
     * 0 means data is a ModeGroup, and any other value means data is a Mode; the casts in bind and
     * onClick rely on that pairing.
     */
    public final int type;

    public final Object data;

    public GroupOrModeItem(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    /**
     * The holder class must match getViewType: CardViewHolder for type 0 and IconTextHolder
     * otherwise; a mismatch throws IllegalArgumentException.
     */
    @Override
    public void bind(ClickableHolder holder, Context context) {
        switch (type) {
            case 0: {
                ModeGroup group = (ModeGroup) data;

                if (!(holder instanceof CardViewHolder)) {
                    throw new IllegalArgumentException("Bad holder type: " + holder);
                }

                CardViewHolder cardHolder = (CardViewHolder) holder;
                GroupCardBinding binding = cardHolder.binding;

                // These binding fields are cast to the group-card roles: nameOrStar as the title
                // and labelOrIcon as the count label.
                ScalableTextView title = (ScalableTextView) binding.nameOrStar;
                Label count = (Label) binding.labelOrIcon;

                title.setText(group.titleRes);

                // A failure while setting the icon is swallowed, so the rest of the card still
                // binds.
                try {
                    ((ImageView) binding.iconOrProgress).setImageResource(group.iconRes);
                } catch (Exception e) {
                    // Ignored.
                }

                // The label shows counts.second over counts.first, e.g. "3 / 10", and the stars take
                // counts.first as max and counts.second as progress; any failure blanks the label.
                try {
                    IntPair counts = ModeFactory.countQuestions(group);
                    count.setText(String.format(Locale.US,
                            "%s / %s",
                            counts.second,
                            counts.first));

                    StarProgress stars = (StarProgress) binding.starsOrName;
                    stars.max = counts.first;
                    stars.setProgress(counts.second);
                } catch (Exception e) {
                    // A counting failure is printed and logged, then the label is cleared; the
                    // stars are not reset here.
                    e.printStackTrace();
                    App.log("Error: " + e.getMessage());
                    count.setText("");
                }
                break;
            }
            default: {
                if (!(holder instanceof IconTextHolder)) {
                    throw new IllegalArgumentException("Bad holder type: " + holder);
                }

                IconTextHolder modeHolder = (IconTextHolder) holder;

                Mode mode = (Mode) data;
                ModeInfo info = mode.info;
                int label = info.labelRes;
                int icon = info.iconRes;

                // This is null for holders built from a CardBinding, hence the null check before
                // hiding it.
                View value = modeHolder.scalableValue;
                modeHolder.icon.setImageResource(icon);
                // A CardBinding holder has a plain label, an IconTwoTextsBinding one a scalable label.
                if (modeHolder.label != null) {
                    modeHolder.label.setText(label);
                } else if (modeHolder.scalableLabel != null) {
                    modeHolder.scalableLabel.setText(label);
                }
                if (value != null) {
                    value.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Type 0 uses view type 0 (group card), and all other types use 1 (mode row).
     */
    @Override
    public int getViewType() {
        switch (type) {
            case 0: return 0;
            default: return 1;
        }
    }

    @Override
    public boolean onClick(MenuFragment fragment) {
        switch (type) {
            case 0: {
                ModeGroup group = (ModeGroup) data;

                // The submenu learns which group to list only through the group-name argument.
                MenuFragment submenu = new MenuFragment();
                Bundle args = new Bundle();
                args.putString("group-name", group.name);
                submenu.setArguments(args);

                return fragment.navigateTo(submenu);
            }
            default: {
                Mode mode = (Mode) data;

                BaseFragment quizFragment;
                // A BaseMode opens FlashcardsFragment and a TableMode opens TableFragment, both
                // keyed by mode-name.
                if (mode instanceof BaseMode) {
                    quizFragment = new FlashcardsFragment();
                    Bundle args = new Bundle();
                    args.putString("mode-name", mode.info.key);
                    quizFragment.setArguments(args);
                } else if (mode instanceof TableMode) {
                    quizFragment = new TableFragment();
                    Bundle args = new Bundle();
                    args.putString("mode-name", mode.info.key);
                    quizFragment.setArguments(args);
                } else {
                    quizFragment = null;
                }

                // A Mode of any other class is logged, and the click is reported as not consumed.
                if (quizFragment == null) {
                    App.log("Unknown mode: %s", mode);
                    return false;
                }

                // The result of navigateTo is returned as the consumed flag.
                return fragment.navigateTo(quizFragment);
            }
        }
    }
}
