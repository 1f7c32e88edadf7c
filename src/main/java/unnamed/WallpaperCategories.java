package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.elnovo.fragments.MoreAppsFragment;

/** The More apps tab's pull to refresh: it reloads the apps, and starts only at the top of the page. */
public final class WallpaperCategories implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshLayout.OnChildScrollUpCallback {
    public final MoreAppsFragment fragment;

    public WallpaperCategories(MoreAppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadApps();
    }

    @Override
    public final boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
        ViewPager2 pager = fragment.binding.pager;
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        View page = pages.getLayoutManager().findViewByPosition(pager.getCurrentItem());
        return page != null && page.canScrollVertically(-1);
    }
}
