/*
 * Hands out the ImageLoader for a context, activity or fragment. Every lookup calls Glide.with and
 * casts the RequestManager it returns to ImageLoader, which throws ClassCastException unless Glide
 * is set up to create ImageLoaders. The single instance comes from get, which ignores its context.
 * Static helpers find the activity behind wrapped contexts and map fragments' root views to their
 * fragments.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Picks the ImageLoader (Glide's request manager) that follows a context, activity or fragment. */
public final class ImageLoaderRetriever {
    public static ImageLoaderRetriever instance;
    public final FrameWaiter frameWaiter = new FrameWaiter();
    public final CompactMap supportFragmentsByView = new CompactMap();
    public final CompactMap fragmentsByView = new CompactMap();
    public final Experiments experiments = new Experiments();
    public final LifecycleRetriever lifecycleRetriever = new LifecycleRetriever();

    /**
     * synchronized, so two threads calling it for the first time still share one instance.
     */
    public static synchronized ImageLoaderRetriever get(Context context) {
        if (instance == null) instance = new ImageLoaderRetriever();
        return instance;
    }

    public final ImageLoader forContext(Context context) {
        return (ImageLoader) Glide.with(context);
    }

    public final ImageLoader forFragmentActivity(FragmentActivity activity) {
        return (ImageLoader) Glide.with(activity);
    }

    public final ImageLoader forActivity(Activity activity) {
        return (ImageLoader) Glide.with(activity);
    }

    public final ImageLoader getForSupportFragment(Context context, androidx.fragment.app.FragmentManager manager, Fragment fragment, boolean visible) {
        return (ImageLoader) Glide.with(fragment);
    }

    @SuppressWarnings("deprecation")
    public final ImageLoader getForFragment(Activity activity, android.app.FragmentManager manager, android.app.Fragment fragment, boolean visible) {
        return (ImageLoader) Glide.with(fragment);
    }

    public static Activity findActivity(Context context) {
        // Unwraps ContextWrappers recursively until an Activity appears. The application context
        // yields null, because its base context is not a wrapper.
        if (context instanceof Activity) return (Activity) context;
        if (context instanceof ContextWrapper) return findActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }

    /** Maps each fragment's root view to its fragment, child fragments included. */
    public static void collectSupportFragmentViews(List<Fragment> fragments, Map<Object, Object> byView) {
        for (Fragment fragment : fragments) {
            // Null entries and fragments without a view are skipped, and so are their children.
            if (fragment == null || fragment.getView() == null) continue;
            byView.put(fragment.getView(), fragment);
            collectSupportFragmentViews(fragment.getChildFragmentManager().getFragments(), byView);
        }
    }

    @SuppressWarnings("deprecation")
    public final void collectFragmentViews(android.app.FragmentManager manager, Map<Object, Object> byView) {
        // Only this manager's own fragments are mapped; child managers are not walked here.
        for (android.app.Fragment fragment : manager.getFragments()) {
            View view = fragment.getView();
            if (view != null) byView.put(view, fragment);
        }
    }

    /** The experiments switched on; none is. */
    public static final class Experiments {
        public final Map<Class<?>, Object> enabled = new HashMap<>();
    }

    public static final class LifecycleRetriever {
        /**
         * Ignores the lifecycle, the manager and the visibility, and goes straight to Glide.with
         * on the context.
         */
        public final ImageLoader getOrCreate(Context context, Glide glide, Lifecycle lifecycle, androidx.fragment.app.FragmentManager manager, boolean visible) {
            return (ImageLoader) Glide.with(context);
        }
    }
}
