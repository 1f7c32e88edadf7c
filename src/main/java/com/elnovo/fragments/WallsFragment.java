/*
 * Shows wallpapers in a RecyclerView under the mode kept in the mode field. setMode swaps the
 * layout manager, adapter and data source: mode 0 loads wallpapers behind a loader adapter, mode 1
 * queues a task with the value passed in, and mode 2 lists favorites or the contents of one
 * favorite folder. The items list is shared with WallsAdapter, so it is changed in place and then
 * followed by notifyDataSetChanged. Background work runs on a two-thread executor that lives as
 * long as the fragment, while onDestroyView cancels the network call and drops every view
 * reference.
 */
package com.elnovo.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elnovo.database.AppDatabase;
import com.elnovo.twice.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.FavoriteEntity;
import unnamed.WallsAdapter;
import unnamed.WallsCallbacks;
import unnamed.FavoritesAdapter;
import unnamed.FavoritesQuery;
import unnamed.WallsClickListener;
import androidx.recyclerview.widget.ConcatAdapter;
import unnamed.ScrollListener;
import unnamed.WallItem;
import unnamed.FavoriteFilter;
import unnamed.ParamTask;
import unnamed.WallpaperAdapter;
import unnamed.BackgroundTask;
import unnamed.ServiceLocator;
import unnamed.RoomDatabaseHandle;
import unnamed.QueryHelper;
import retrofit2.Call;
import unnamed.NetworkHolder;
import unnamed.SaveTask;
import unnamed.WallpaperLoader;
import unnamed.FragmentWallsBinding;
import unnamed.WallpaperLoadCallback;
import unnamed.WallpaperService;

public class WallsFragment extends Fragment {

    public FragmentWallsBinding binding;
    public WallsAdapter adapter;
    public WallpaperLoader wallLoader;
    public ConcatAdapter concatAdapter;
    /**
     * Two worker threads used by setMode. The pool is created with the fragment and shut down only
     * in onDestroy, so it survives view recreation but must not be used after the fragment is
     * destroyed.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public ArrayList items;
    public final ArrayList favorites = new ArrayList();
    public FavoritesAdapter favoriteAdapter;
    /**
     * A value of -1 means no folder is open, and refresh then shows the folder list. A value of 0
     * or more makes refresh reload that folder's items.
     */
    public long folderId = -1;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only 0, 1 and 2 are handled by setMode and refresh. Any other value just leaves the list
     * cleared.
     */
    public int mode = 0;
    public String query;
    public WallpaperAdapter wallpaperAdapter;
    /**
     * Incremented before each background load in mode 0, so every such task gets an id higher than
     * any earlier one.
     */
    public int requestId = 0;
    /**
     * Kept so that onDestroyView can cancel a wallpaper fetch that is still in flight.
     */
    public Call pendingRequest;

    @Override
    public final void onDestroy() {
        // shutdownNow interrupts running tasks and drops queued ones, so a setMode task still
        // waiting never runs.
        executor.shutdownNow();
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }
        // Removing all posted callbacks first keeps queued work from reaching the binding, which
        // is nulled below.
        mainHandler.removeCallbacksAndMessages(null);
        wallpaperAdapter = null;
        if (binding != null) {
            // Detaching the adapter lets the RecyclerView release its view holders before the
            // references are dropped.
            binding.recyclerView.setAdapter(null);
        }
        adapter = null;
        wallLoader = null;
        concatAdapter = null;
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentWallsBinding.inflate(inflater, parent);
        Log.d("WallsFragment", "init");
        items = new ArrayList();

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        // WallsAdapter keeps this same list, so later clears and additions must go through items
        // and then notify the adapter.
        adapter = new WallsAdapter(getContext(), items);
        wallLoader = new WallpaperLoader(requireContext());
        // The loader adapter comes first, so its rows appear above the wallpaper grid.
        concatAdapter = new ConcatAdapter(wallLoader, adapter);
        adapter.listener = new WallsCallbacks(this);
        binding.recyclerView.setAdapter(concatAdapter);

        binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeRefresh.setOnRefreshListener(new WallsCallbacks(this));
        binding.allButton.setOnClickListener(new WallsClickListener(this, 0));
        binding.favoritesButton.setOnClickListener(new WallsClickListener(this, 1));

        binding.recyclerView.addOnScrollListener(new ScrollListener());

        return binding.rootView;
    }

    /**
     * Needs items to be non-null, which holds once onCreateView has run.
     */
    public final void updateEmptyState() {
        if (binding == null) return;
        if (items.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    public final void loadFavorites() {
        if (binding == null) return;
        folderId = -1;
        binding.progressView.setVisibility(View.GONE);
        favorites.clear();
        // The query runs synchronously on the calling thread, so this method blocks until all
        // favorites are read.
        favorites.addAll((List) QueryHelper.query((RoomDatabaseHandle) AppDatabase.getInstance().getFavoriteDao().object1, true, false, new FavoriteFilter(18)));
        favoriteAdapter = new FavoritesAdapter(requireContext(), favorites, new WallsCallbacks(this));
        // A two-column grid and a new FavoritesAdapter replace whatever grid setMode had
        // installed.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.recyclerView.setAdapter(favoriteAdapter);
        binding.emptyText.setText(R.string.no_favorite_folder);
        binding.emptyView.setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final void loadWallpapers() {
        Log.i("loglog", "start get wallpapers ");
        // The application context is handed to the callback, so the response does not hold this
        // fragment's context.
        Context appCtx = requireContext().getApplicationContext();
        WallpaperService wallpaperService = ServiceLocator.get(WallpaperService.class);
        pendingRequest = wallpaperService.fetchWallpapers("/wall/twice/team/");
        pendingRequest.enqueue(new WallpaperLoadCallback(this, appCtx, false, 29));
    }

    public final void saveWallpapers(List wallItemList) {
        if (wallLoader == null || getContext() == null) return;
        // The copy keeps the task independent of later changes to the caller's list.
        List items = new ArrayList(wallItemList);
        Context context = requireContext();
        SaveTask task = new SaveTask(
                context.getApplicationContext(),
                items,
                new WallsCallbacks(this),
                27
        );
        NetworkHolder.executor.execute(task);
    }

    public final void refresh() {
        // Only mode 2 reloads. In the other modes refresh does nothing.
        if (mode == 2) {
            if (folderId >= 0) {
                items.clear();
                long folderId = WallsFragment.this.folderId;
                List<WallItem> list = new ArrayList();
                // Reads the open folder's favorites synchronously and converts each one to a
                // WallItem.
                for (FavoriteEntity favorite : (List<FavoriteEntity>) QueryHelper.query((RoomDatabaseHandle) AppDatabase.getInstance().getFavoriteDao().object1, true, false, new FavoritesQuery(folderId, 0))) {
                    list.add(favorite.toWallItem());
                }
                WallsFragment.addIndexed(list, items);
                adapter.notifyDataSetChanged();
            } else {
                loadFavorites();
            }
        }
        // This is true only after the folder branch. The else branch leaves folderId at -1, and
        // loadFavorites has already set its own empty view.
        if (mode == 2 && folderId >= 0) {
            updateEmptyState();
        }
    }

    /**
     * Sets each item's position to its index in list, not in target, so the two match only when
     * target starts empty, as it does in refresh. Example: three items appended to an empty target
     * get positions 0, 1 and 2 and sit at indices 0, 1 and 2.
     */
    public static void addIndexed(List list, List target) {
        for (int i = 0; i < list.size(); i++) {
            WallItem item = (WallItem) list.get(i);
            item.position = i;
            target.add(item);
        }
    }

    /**
     * Dereferences binding without a check, so it may only be called between onCreateView and
     * onDestroyView.
     */
    public final void setMode(int mode, String value) {
        Log.d("WallsFragment", "set " + mode + ", " + value);
        this.mode = mode;
        this.query = value;

        // Pull-to-refresh is offered only in mode 0.
        binding.swipeRefresh.setEnabled(mode == 0);

        if (adapter != null) {
            adapter.mode = mode;
        }

        binding.emptyView.setVisibility(View.GONE);

        // During a pull-to-refresh the current items stay on screen and are not cleared.
        boolean isRefreshing = binding.swipeRefresh.isRefreshing();

        if (items == null) {
            items = new ArrayList();
        } else if (!isRefreshing) {
            items.clear();
            // The grids (and the ConcatAdapter's cached count) must learn of the clear before their next layout.
            if (adapter != null) adapter.notifyDataSetChanged();
        }

        if (mode == 0) {
            binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            binding.recyclerView.setAdapter(concatAdapter);
            if (!isRefreshing) {
                final int reqId = ++requestId;
                // Without a refresh, mode 0 loads in the background under a fresh request id.
                executor.execute(new BackgroundTask(this, reqId, 9));
            } else {
                // A refresh goes straight to the network fetch, whose Call is kept so it can be
                // cancelled.
                loadWallpapers();
            }
        } else if (mode == 2) {
            wallLoader.setItems(Collections.emptyList());
            loadFavorites();
        } else if (mode == 1) {
            wallLoader.setItems(Collections.emptyList());
            binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            // Mode 1 attaches the plain adapter, without the loader rows.
            binding.recyclerView.setAdapter(adapter);
            executor.execute(new ParamTask(19, this, value));
        }
    }

}
