/*
 * Both roles write fields of the target fragment first and touch its views only while they still
 * exist, so a late result stores state without needing a view. For the apps fetch, a response
 * outside 200 to 299 or one with a null body is routed into onFailure. Both outcomes go through
 * done, which clears the loading flag and the pending call before anything else.
 */
package unnamed;

import android.view.View;

import com.elnovo.fragments.GameHubFragment;
import com.elnovo.fragments.MoreAppsFragment;
import com.elnovo.twice.R;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The target's type picks the body: for a MoreAppsFragment it is the apps fetch's callback, for a
 * GameHubFragment it receives the loaded GameProfile.
 */
public final class DataCallback implements Callback<List<MoreAppItem>> {
    /**
     * Must be a GameHubFragment for onData and a MoreAppsFragment for the Retrofit callbacks; the
     * wrong type throws ClassCastException.
     */
    public final Object target;

    public DataCallback(Object target) {
        this.target = target;
    }

    /** The hub's profile, on the main thread. */
    public final void onData(Object data) {
        GameHubFragment fragment = (GameHubFragment) target;
        fragment.profile = (GameProfile) data;
        // The profile is kept even without a nickname view; only the text update is skipped.
        if (fragment.nicknameView == null) return;
        String nickname = fragment.profile.nickname;
        // An empty nickname shows the placeholder string resource instead of blank text.
        if (nickname.isEmpty()) {
            fragment.nicknameView.setText(R.string.game_nickname_none);
        } else {
            fragment.nicknameView.setText(nickname);
        }
    }

    @Override
    public final void onResponse(Call<List<MoreAppItem>> call, Response<List<MoreAppItem>> response) {
        MoreAppsFragment fragment = (MoreAppsFragment) target;
        if (!response.isSuccessful() || response.body() == null) {
            // A 404, say, arrives here as an IOException with the message "HTTP 404" and takes the
            // failure path.
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        // Runs before the binding check, so loading and pendingCall reset even when the view is
        // gone.
        done(fragment);
        // Replaces rather than appends, so a second successful load doesn't duplicate items.
        fragment.allItems.clear();
        fragment.allItems.addAll(response.body());
        fragment.dataLoaded = true;
        // With no binding, the new list is still stored and dataLoaded is set; only the view
        // refresh is skipped.
        if (fragment.binding == null) return;
        fragment.pagerAdapter.notifyDataSetChanged();
        fragment.updateEmptyState();
    }

    @Override
    public final void onFailure(Call<List<MoreAppItem>> call, Throwable t) {
        MoreAppsFragment fragment = (MoreAppsFragment) target;
        done(fragment);
        // A cancelled call shows no error, but done has already reset the loading state.
        if (fragment.binding == null || call.isCanceled()) return;
        fragment.binding.errorText.setText(R.string.more_apps_error);
        fragment.binding.retryButton.setVisibility(View.VISIBLE);
        fragment.binding.errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shared by both outcomes: it ends the loading state, then hides the progress bar and the
     * refresh indicator if the views exist.
     */
    public static void done(MoreAppsFragment fragment) {
        fragment.loading = false;
        fragment.pendingCall = null;
        if (fragment.binding == null) return;
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.refreshLayout.setRefreshing(false);
    }
}
