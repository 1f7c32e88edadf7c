/*
 * Handles the result of a Retrofit fetch of wallpaper categories for a WallsFragment. A successful
 * response is flattened into one list of walls, each tagged with its category's name, and passed
 * to the fragment to save. An HTTP error or a null body goes down the same failure path as a
 * network error.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.elnovo.fragments.WallsFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** kind 29: the walls fetch of a WallsFragment; a failure keeps the list and stops the spinner. */
public final class WallpaperLoadCallback implements Callback<List<WallpaperCategory>> {
    public final WallsFragment fragment;
    public final Context context;
    public final boolean silent;
    public final int kind;

    public WallpaperLoadCallback(WallsFragment fragment, Context context, boolean silent, int kind) {
        this.fragment = fragment;
        this.context = context;
        this.silent = silent;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Call<List<WallpaperCategory>> call, Response<List<WallpaperCategory>> response) {
        List<WallpaperCategory> categories = response.body();
        // A non-2xx code or a missing body is turned into a failure, e.g. a 404 becomes
        // IOException("HTTP 404").
        if (!response.isSuccessful() || categories == null) {
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        List<WallItem> walls = new ArrayList<>();
        for (WallpaperCategory category : categories) {
            for (WallItem wall : category.walls) {
                // Once the walls are flattened, this field is the only thing that keeps each
                // wall's grouping.
                wall.category = category.name;
                walls.add(wall);
            }
        }
        fragment.saveWallpapers(walls);
    }

    @Override
    public final void onFailure(Call<List<WallpaperCategory>> call, Throwable t) {
        Log.w("WallsFragment", "walls fetch failed", t);
        // The fragment's views may be gone when the call returns, and then nothing is touched.
        if (fragment.binding == null) return;
        fragment.binding.swipeRefresh.setRefreshing(false);
        fragment.binding.progressView.setVisibility(View.GONE);
        fragment.updateEmptyState();
    }
}
