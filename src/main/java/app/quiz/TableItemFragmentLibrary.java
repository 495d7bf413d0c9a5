/*
 * Loads a drawable resource into an ImageView through a Glide RequestManager scoped to this
 * fragment, and adds a transition when scalePicture is set. The manager depends on the thread and
 * the configuration. Off the main thread it comes from the application context. On the main thread
 * it comes either from the lifecycle retriever or from a manager fragment in the child fragment
 * manager, which caches the manager it builds.
 */
package app.quiz;

import android.os.Looper;
import android.widget.ImageView;

import app.holder.FragmentBase;
import app.holder.FragmentManager;
import app.holder.TransitionFactory;
import imagemanager.ManagerFragment;
import imagemanager.ManagerRetriever;
import imagetransition.DrawableTransition;
import imageutil.Preconditions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.Map;

/** Library copy (Glide.with(Fragment), inlined) moved out of TableItemFragment.loadPicture, which now calls Glide; not built. */
public abstract class TableItemFragmentLibrary extends FragmentBase {

    public final void loadPicture(int drawableId , ImageView into , boolean scalePicture){

        ManagerRetriever glideFragment = Glide.getRetriever(getContext());
        glideFragment.getClass();
        Preconditions.checkNotNull(getContext(), "You cannot start a load on a fragment before it is attached or after it is destroyed");

        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();

        RequestManager loader;

        // Off the main thread the manager is fetched for the application context, so the load is
        // not keyed to this fragment.
        if (!isMainThread) loader = glideFragment.get(getContext().getApplicationContext());
        else {

            android.content.Context context = getContext();

            if (getActivity() != null) {
                glideFragment.frameWaiter.getClass();
            }
            FragmentManager childManager = getChildFragmentManager();

            Map components = (Map) glideFragment.experiments.values;

            // This branch is taken only when the experiments map holds the
            // UseLifecycleInsteadOfInjectingFragments class as a key.
            if (components.containsKey(GlideBuilder.UseLifecycleInsteadOfInjectingFragments.class)) {

                Glide glide = Glide.get(context.getApplicationContext());
                loader = glideFragment.lifecycleRetriever.getOrCreate(context, glide, lifecycle, childManager, isVisible());
            }
            else {

                // isVisible() is read before the lookup, and it decides whether a newly built
                // manager gets onStart() at once.
                boolean isResumed = isVisible();
                ManagerFragment manager = glideFragment.getManagerFragment(childManager , this);

                loader = manager.requestManager;

                // The manager fragment keeps the built manager in requestManager, so only the
                // first load through this child fragment manager builds one.
                if (loader == null) {

                    Glide glide = Glide.get(context);

                    loader = glideFragment.factory.build(glide , manager.lifecycle , manager.treeNode , context);
                    if (isResumed) loader.onStart();

                    manager.requestManager = loader;
                }
            }
        }

        RequestBuilder request = (RequestBuilder) loader.load(drawableId).applyDefaults();

        // Without scalePicture the request keeps only the defaults applied above.
        if (scalePicture) {

            DrawableTransition options = new DrawableTransition();

            TransitionFactory scaleOptions = new TransitionFactory(18, false);

            options.factory = scaleOptions;
            request = request.transition(options);
        }

        request.into(into);
    }
}
