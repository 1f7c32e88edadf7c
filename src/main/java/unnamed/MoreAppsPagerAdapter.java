/*
 * onCreateViewHolder builds each page as a vertical RecyclerView with its own HomeListAdapter.
 * Binding then refills that adapter's backing list from the fragment's items for the page
 * position.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.fragments.MoreAppsFragment;

import java.util.ArrayList;

/** One page per category of MoreAppsFragment: a list of that category's apps. */
public final class MoreAppsPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MoreAppsFragment fragment;

    public MoreAppsPagerAdapter(MoreAppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView list = new RecyclerView(parent.getContext());
        // ViewPager2 requires its pages to fill it, so the list matches the parent in both
        // directions.
        list.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        list.setAdapter(new HomeListAdapter(new WallpaperCategories(fragment)));
        return new RecyclerView.ViewHolder(list) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeListAdapter adapter = (HomeListAdapter) ((RecyclerView) holder.itemView).getAdapter();
        // The adapter's holder is its backing list. It is cleared before the refill because a
        // recycled page still holds the previous category's apps.
        ArrayList<MoreAppItem> apps = (ArrayList<MoreAppItem>) adapter.holder;
        apps.clear();
        apps.addAll(fragment.getItemsForCategory(position));
        // A full refresh, since the whole list was replaced.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The page count follows the fragment's shared category list, so that list must be current
        // before this adapter is notified.
        return MoreAppsFragment.categories.size();
    }
}
