package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnovo.fragments.CategoryFragment;

/** kind 3: pull to refresh on the Category tab fetches the categories again. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CategoryFragment fragment;
    public final int kind;

    public RefreshListener(CategoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        fragment.requestTeamWalls();
    }
}
