/*
 * Retrofit callback for the category list. A success with a body and every failure both end in
 * show(), which resets the loading UI and refills the fragment's list. An HTTP error response gets
 * the same treatment as a network failure but is not logged.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.elnovo.fragments.CategoryFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** kind 14: the category fetch; a failed or empty one leaves the list empty and shows the empty view. */
public final class TeamCallback implements Callback<List<WallpaperCategory>> {
    public final CategoryFragment fragment;
    public final int kind;

    public TeamCallback(CategoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Call<List<WallpaperCategory>> call, Response<List<WallpaperCategory>> response) {
        // A successful response can still carry a null body; show treats that like a failure.
        List<WallpaperCategory> categories = response.isSuccessful() ? response.body() : null;
        show(categories);
    }

    @Override
    public final void onFailure(Call<List<WallpaperCategory>> call, Throwable t) {
        Log.w("CategoryFragment", "category fetch failed", t);
        show(null);
    }

    public final void show(List<WallpaperCategory> categories) {
        // With no view binding, none of the UI or list updates below happen.
        if (fragment.binding == null) return;
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.swipeRefresh.setRefreshing(false);
        // Clearing first means a failed refresh empties the categories already shown instead of
        // keeping them.
        fragment.items.clear();
        if (categories != null) fragment.items.addAll(categories);
        fragment.itemAdapter.notifyDataSetChanged();
        // Called last, once items and the adapter hold the new contents.
        fragment.updateEmptyState();
    }
}
