/*
 * Inflates fragment_walls and keeps its root plus the child views the walls screen uses, each
 * found once by id. A field stays null when the layout has no view with that id, because
 * findViewById returns null then.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnovo.twice.R;

public final class FragmentWallsBinding {
    public View rootView;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public View allButton;
    public View favoritesButton;
    public View emptyView;
    public TextView emptyText;
    public View progressView;

    public static FragmentWallsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        FragmentWallsBinding binding = new FragmentWallsBinding();
        // attachToRoot is false, so parent only supplies layout params, and the caller must add
        // rootView itself or return it to be attached.
        View root = inflater.inflate(R.layout.fragment_walls, parent, false);
        binding.rootView = root;
        binding.recyclerView = root.findViewById(R.id.walls_list);
        binding.swipeRefresh = root.findViewById(R.id.walls_refresh);
        binding.allButton = root.findViewById(R.id.walls_all);
        binding.favoritesButton = root.findViewById(R.id.walls_favorites);
        binding.emptyView = root.findViewById(R.id.walls_empty);
        binding.emptyText = root.findViewById(R.id.walls_empty_text);
        binding.progressView = root.findViewById(R.id.walls_progress);
        return binding;
    }
}
