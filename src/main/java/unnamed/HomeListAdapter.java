/*
 * Backs a RecyclerView with one of two row types, chosen by which constructor ran. Mode 0 shows
 * wallpaper categories from a list, using a Context. Mode 1 shows app entries from a list the
 * adapter creates, alongside a categories object. The fields holder and source swap roles between
 * modes, so every override switches on mode before casting them. Category rows load three
 * thumbnails and set a localized title, a count and a click listener. App rows bind a title, a
 * subtitle, an install button and a circular icon, loaded through a loader matched to the fragment
 * or activity hosting the icon view.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnovo.twice.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class HomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * In mode 0 this is the Context used for inflating and for resources; in mode 1 it is the list
     * of MoreAppItem entries read by position.
     */
    public final Object holder;
    /**
     * In mode 0 this is the WallpaperCategory list; in mode 1 it is the WallpaperCategories
     * object, which this class only stores.
     */
    public final Object source;

    /**
     * 0 means category rows and any other value means app rows; it is set only in the
     * constructors.
     */
    public final int mode;

    public HomeListAdapter(Context context, ArrayList<WallpaperCategory> items) {
        this.mode = 0;
        this.holder = context;
        this.source = items;
    }

    public HomeListAdapter(WallpaperCategories wallpaperCategories) {
        this.mode = 1;
        // The list starts empty, so getItemCount returns 0 in mode 1 until entries are added to
        // it.
        this.holder = new ArrayList();
        this.source = wallpaperCategories;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (mode) {
            case 0:
                // Category rows inflate with the stored Context rather than the parent's, and pass
                // attach false so the RecyclerView adds the view itself.
                final View view = LayoutInflater.from((Context) this.holder).inflate(R.layout.category_layout, parent, false);
                return new CategoryViewHolder(view);
            default:
                final View appView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_app, parent, false);
                // id of the view that is looked up next, used in the error message if it is missing
                int id = R.id.app_icon;
                // Each required child is looked up in order, and id is advanced before each
                // lookup. If a lookup returns null, id then names the first view that was not
                // found.
                ImageView appIcon = (ImageView) ViewLookup.find(R.id.app_icon, appView);
                if (appIcon != null) {
                    id = R.id.app_name_eng;
                    TextView appNameEng = (TextView) ViewLookup.find(R.id.app_name_eng, appView);
                    if (appNameEng != null) {
                        id = R.id.app_name_kor;
                        TextView appNameKor = (TextView) ViewLookup.find(R.id.app_name_kor, appView);
                        if (appNameKor != null) {
                            id = R.id.install_button;
                            TextView installButton = (TextView) ViewLookup.find(R.id.install_button, appView);
                            if (installButton != null) {
                                ItemMoreAppBinding binding = new ItemMoreAppBinding((LinearLayout) appView, appIcon, appNameEng, appNameKor, installButton);
                                return new AppViewHolder(binding);
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null; the resource name of
                // that id goes into the message.
                Checks.throwNullPointer("Missing required view with ID: ".concat(appView.getResources().getResourceName(id)));
                return null;
        }

    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                final CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
                final Context context = (Context) this.holder;

                // Even positions are padded on the left and odd ones on the right. For example,
                // position 4 gets left padding and position 5 gets right padding.
                final int padding = context.getResources().getDimensionPixelOffset(R.dimen.wall_card_space);

                if (position%2 == 0) {
                    categoryHolder.itemView.setPadding(padding, 0, 0, 0);
                } else {
                    categoryHolder.itemView.setPadding(0, 0, padding, 0);
                }

                ImageView image = categoryHolder.image1;
                image.getWidth();
                image.getHeight();

                // Each of the three thumbnails goes through the context's loader, center-cropped
                // and resized to 200 by 200, into its own ImageView.
                final WallpaperCategory item = ((List<WallpaperCategory>)source).get(position);


                ((LoadRequest) ImageLoaderRetriever.get(context).forContext(context).load(item.image1).centerCrop()).resize(200, 200).into(image);


                image = categoryHolder.image2;
                ((LoadRequest) ImageLoaderRetriever.get(context).forContext(context).load(item.image2).centerCrop()).resize(200, 200).into(image);

                image = categoryHolder.image3;
                ((LoadRequest) ImageLoaderRetriever.get(context).forContext(context).load(item.image3).centerCrop()).resize(200, 200).into(image);

                TextView categoryName = categoryHolder.titleView;

                // A Korean default locale shows koreanName; any other language shows name.
                if (Locale.getDefault().getLanguage().equals("ko")) {
                    categoryName.setText(item.koreanName);
                } else {
                    categoryName.setText(item.name);
                }

                categoryName = categoryHolder.countView;
                // count both selects the plural form and fills the format argument of the string.
                categoryName.setText(context.getResources().getQuantityString(R.plurals.wallpaper_s, item.count, item.count));

                // The listener receives this adapter and the bound item, so a tap on the container
                // knows which category it came from.
                categoryHolder.container.setOnClickListener(new CategoryClickListener(this, item, 0));
                break;


            default:
                final AppViewHolder appHolder = (AppViewHolder) holder;

                final MoreAppItem info = ((ArrayList<MoreAppItem>) this.holder).get(position);

                // Trimming makes a whitespace-only title or subtitle count as empty, so its view
                // is set to GONE and takes no space.
                final String title = info.getTitle().trim();
                final String subtitle = info.getSubtitle().trim();

                final TextView titleView = appHolder.binding.appNameKor;
                final ImageView iconView = appHolder.binding.appIcon;
                final TextView installButton = appHolder.binding.installButton;
                final TextView subtitleView = appHolder.binding.appNameEng;

                titleView.setText(title);
                titleView.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
                subtitleView.setText(subtitle);
                subtitleView.setVisibility(subtitle.isEmpty() ? View.GONE : View.VISIBLE);

                // Picks the loader that matches the fragment or activity hosting the icon view
                ImageLoaderRetriever retriever = ImageLoaderRetriever.get(iconView.getContext());
                FrameWaiter frameWaiter = retriever.frameWaiter;
                ImageLoader loader;
                // On a background thread no view hierarchy is searched, and the application
                // context's loader is used.
                if (Util.isOnBackgroundThread()) {
                    loader = retriever.forContext(iconView.getContext().getApplicationContext());
                } else {
                    Checks.checkNotNull(iconView.getContext(), "Unable to obtain a request manager for a view without a Context");
                    // If no activity can be found behind the view's context, the else branch below
                    // falls back to the application context's loader.
                    Activity activity = ImageLoaderRetriever.findActivity(iconView.getContext());
                    if (activity != null) {
                        Fragment supportFragment = null;
                        android.app.Fragment fragment = null;
                        if (activity instanceof FragmentActivity) {
                            FragmentActivity fragmentActivity = (FragmentActivity) activity;
                            // The shared map is cleared before it is filled and again after the
                            // search, so it holds fragment views only for this one lookup.
                            CompactMap supportFragmentsByView = retriever.supportFragmentsByView;
                            supportFragmentsByView.clear();
                            ImageLoaderRetriever.collectSupportFragmentViews((List) fragmentActivity.getSupportFragmentManager().getFragments(), supportFragmentsByView);
                            View content = fragmentActivity.findViewById(android.R.id.content);
                            // Walks up from the icon view toward the content view. It stops at the
                            // first view mapped to a fragment, which is the innermost fragment
                            // hosting the icon, or where a parent is not a View.
                            for (View current = iconView; !current.equals(content); current = (View) current.getParent()) {
                                supportFragment = (Fragment) supportFragmentsByView.get(current);
                                if (supportFragment != null || !(current.getParent() instanceof View)) {
                                    break;
                                }
                            }
                            supportFragmentsByView.clear();
                            // If a fragment was found, its loader is tied to its child fragment
                            // manager and its visibility; otherwise the activity's loader is used.
                            if (supportFragment != null) {
                                Checks.checkNotNull(supportFragment.getContext(),
                                        "You cannot start a load on a fragment before it is attached or after it is destroyed");
                                if (Util.isOnBackgroundThread()) {
                                    loader = retriever.forContext(supportFragment.getContext().getApplicationContext());
                                } else {
                                    if (supportFragment.getActivity() != null) {
                                        supportFragment.getActivity();
                                        Objects.requireNonNull(frameWaiter);
                                    }
                                    androidx.fragment.app.FragmentManager childFragmentManager = supportFragment.getChildFragmentManager();
                                    Context fragmentContext = supportFragment.getContext();
                                    // When FragmentLifecycleExperiment is enabled, the loader
                                    // comes from the lifecycle retriever using the fragment's
                                    // Lifecycle; otherwise it comes from the retriever's
                                    // support-fragment path.
                                    if (((Map) retriever.experiments.enabled).containsKey(FragmentLifecycleExperiment.class)) {
                                        Glide glide = Glide.get(fragmentContext.getApplicationContext());
                                        loader = retriever.lifecycleRetriever.getOrCreate(fragmentContext, glide, supportFragment.getLifecycle(), childFragmentManager,
                                                supportFragment.isVisible());
                                    } else {
                                        loader = retriever.getForSupportFragment(fragmentContext, childFragmentManager, supportFragment, supportFragment.isVisible());
                                    }
                                }
                            } else {
                                loader = retriever.forFragmentActivity(fragmentActivity);
                            }
                        } else {
                            // Activities that are not FragmentActivity repeat the same search with
                            // platform fragments and a separate map.
                            CompactMap fragmentsByView = retriever.fragmentsByView;
                            fragmentsByView.clear();
                            retriever.collectFragmentViews(activity.getFragmentManager(), fragmentsByView);
                            View content = activity.findViewById(android.R.id.content);
                            for (View current = iconView; !current.equals(content); current = (View) current.getParent()) {
                                fragment = (android.app.Fragment) fragmentsByView.get(current);
                                if (fragment != null || !(current.getParent() instanceof View)) {
                                    break;
                                }
                            }
                            fragmentsByView.clear();
                            if (fragment == null) {
                                loader = retriever.forActivity(activity);
                            } else {
                                // A platform fragment that is not attached to an activity is
                                // reported through throwIllegalArgument, and binding ends here.
                                if (fragment.getActivity() == null) {
                                    ErrorUtils.throwIllegalArgument("You cannot start a load on a fragment before it is attached");
                                    return;
                                }
                                if (!Util.isOnBackgroundThread()) {
                                    if (fragment.getActivity() != null) {
                                        fragment.getActivity();
                                        Objects.requireNonNull(frameWaiter);
                                    }
                                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                    loader = retriever.getForFragment(fragment.getActivity(), childFragmentManager, fragment,
                                            fragment.isVisible());
                                } else {
                                    loader = retriever.forContext(fragment.getActivity().getApplicationContext());
                                }
                            }
                        }
                    } else {
                        loader = retriever.forContext(iconView.getContext().getApplicationContext());
                    }
                }
                ((LoadRequest) ((LoadRequest) loader.load(info.getUrl()).circleCrop()).dontAnimate()).into(iconView);

                // The icon request was already started circle-cropped and without a transition
                // animation. The button gets its label, and a tap goes to an InstallClickListener
                // of kind 3 holding this adapter and the item.
                installButton.setText(R.string.more_apps_install);
                installButton.setOnClickListener(new InstallClickListener(3, this, info));

                break;
        }

    }

    @Override
    public final int getItemCount() {
        // The count comes from whichever collection holds the rows for the current mode.
        switch (mode) {
            case 0:
                return ((List<WallpaperCategory>) source).size();
            default:
                return ((ArrayList<MoreAppItem>)this.holder).size();
        }

    }
}
