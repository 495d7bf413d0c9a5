/*
 * Shows one Country from a table mode: onCreate looks the item up in the mode's database using the
 * mode-name and id arguments, and onCreateView inflates the layout, binds the picture and name
 * through bindItem and shows the wiki button only when a page exists and the mode does not hide
 * it. Glide loads the picture into the ImageView, with an optional cross-fade.
 */
package app.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.countries.Country;
import app.dialog.ActionClickListener;
import app.holder.FragmentBase;
import app.modes.Mode;
import app.modes.ModeFactory;
import app.modes.TableInfo;
import app.modes.TableMode;
import util.WikiLinks;

import com.dralerex.flags.R;
import com.dralerex.quiz.views.BoundedLinearLayout;
import com.dralerex.quiz.views.ScalableTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class TableItemFragment extends FragmentBase {

    public Country item;

    public boolean wikiHidden;

    public TableItemFragment(){
    }

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        // An item set before onCreate is kept and the arguments are not read again.
        if (item != null) return;

        Bundle args = getArguments();

        // Without arguments there is no mode and item stays null, so onCreateView inflates the
        // layout without binding it; a named mode that is not a TableMode makes the cast throw.
        Mode mode = args != null ? (TableMode) ModeFactory.createMode(args.getString("mode-name")) : null;

        if (mode != null) {
            TableInfo info = (TableInfo) mode.info;

            Country item = info.database.findById(args.getInt("id"));

            this.item = item;

            // wikiHidden follows the mode's sortEnabled flag, so the wiki button stays gone
            // whenever sorting is enabled.
            wikiHidden = info.sortEnabled;
        }
    }

    /**
     * Layout inflated by onCreateView; subclasses may supply their own.
     */
    public int getLayoutResId() {
        return R.layout.fragment_table_item;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(getLayoutResId(), container, false);

        Country item = this.item;

        if (item != null) {

            bindItem(view, item);

            View wikiView = view.findViewById(R.id.button_wiki);

            if (wikiView != null) {

                if (WikiLinks.hasWikiPage(item) && !wikiHidden) {

                    wikiView.setVisibility(View.VISIBLE);
                    wikiView.setClickable(true);
                    wikiView.setOnClickListener(new ActionClickListener(5 , this));
                }

                else wikiView.setVisibility(View.GONE);
            }
        }

        return view;
    }

    public void bindItem(View parent , Country country){

        // Children are looked up under R.id.root, which must be a BoundedLinearLayout; without a
        // root nothing is bound and no exception is thrown.
        parent = parent.findViewById(R.id.root);
        if (parent == null) return;

        // id reported when a required child view is missing
        int missingId = R.id.item_image;
        ImageView imageView = (ImageView) parent.findViewById(R.id.item_image);

        if (imageView != null) {

            // missingId moves ahead before each lookup, so the exception names the first required
            // child that was not found.
            missingId = R.id.item_text;
            ScalableTextView textView = (ScalableTextView) parent.findViewById(R.id.item_text);

            if (textView != null) {

                BoundedLinearLayout root = (BoundedLinearLayout) parent;

                int resId = country.getResourceId("picture");

                // CENTER_INSIDE scales the picture down to fit the view without cropping it.
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                loadPicture(resId , imageView , true);

                textView.setText(country.getText(requireContext() , "name"));
                return;
            }
        }

        String resourceName = parent.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadPicture(int drawableId , ImageView target , boolean crossFade){

        // Glide.with(this) ties the request to this fragment's lifecycle, so the load is managed
        // along with the fragment.
        RequestBuilder request = Glide.with(this).load(drawableId);

        if (crossFade) {

            request = request.transition(DrawableTransitionOptions.withCrossFade());
        }

        request.into(target);
    }
}
