/*
 * inflate builds the category layout without attaching it and looks up the list, the
 * pull-to-refresh layout, the progress view and the empty view by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnovo.twice.R;

public final class CategoryBinding {
    public View root;
    public RecyclerView list;
    public SwipeRefreshLayout swipeRefresh;
    public View progressBar;
    public View emptyView;

    /**
     * parent only supplies layout parameters, since attachToRoot is false, so the caller must add
     * root to the hierarchy itself.
     */
    public static CategoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        CategoryBinding binding = new CategoryBinding();
        View root = inflater.inflate(R.layout.fragment_category, parent, false);
        binding.root = root;
        binding.list = root.findViewById(R.id.category_list);
        binding.swipeRefresh = root.findViewById(R.id.category_refresh);
        binding.progressBar = root.findViewById(R.id.category_progress);
        binding.emptyView = root.findViewById(R.id.category_empty);
        return binding;
    }
}
