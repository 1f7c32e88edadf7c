package unnamed;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnovo.fragments.WallsFragment;

import java.util.List;

/**
 * A WallsFragment's callbacks: its adapter's listener, pull to refresh, a folder click, and, as a
 * Runnable posted to the main thread, showing walls read in the background.
 */
public final class WallsCallbacks implements WallsListener, SwipeRefreshLayout.OnRefreshListener, Runnable {
    public final WallsFragment fragment;
    public final List<WallItem> walls;
    public final int requestId;

    public WallsCallbacks(WallsFragment fragment) {
        this(fragment, null, 0);
    }

    /** requestId: the mode-0 cache load's id (only the newest counts), -1 a category's walls, -2 walls just saved. */
    public WallsCallbacks(WallsFragment fragment, List<WallItem> walls, int requestId) {
        this.fragment = fragment;
        this.walls = walls;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        WallsFragment f = fragment;
        if (f.binding == null || requestId >= 0 && requestId != f.requestId) return;
        if (requestId >= 0 && walls.isEmpty()) {
            // Nothing cached yet: fetch from the server, which saves and then shows the walls.
            f.binding.progressView.setVisibility(View.VISIBLE);
            f.loadWallpapers();
            return;
        }
        f.binding.progressView.setVisibility(View.GONE);
        f.binding.swipeRefresh.setRefreshing(false);
        f.items.clear();
        WallsFragment.addIndexed(walls, f.items);
        f.adapter.notifyDataSetChanged();
        f.updateEmptyState();
    }

    @Override
    public final void onRefresh() {
        if (fragment.mode == 0) {
            fragment.setMode(0, fragment.query);
        } else {
            fragment.refresh();
            fragment.binding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public final void onFavoritesChanged() {
        if (fragment.mode == 2 && fragment.folderId >= 0) fragment.refresh();
    }

    public final void onFolderClick(FavoriteFolder folder) {
        fragment.folderId = folder.id;
        fragment.binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        fragment.binding.recyclerView.setAdapter(fragment.adapter);
        fragment.binding.swipeRefresh.setEnabled(true);
        fragment.refresh();
    }
}
