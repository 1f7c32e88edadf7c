/*
 * Binds a list of FavoriteFolder entries to RecyclerView cells inflated from item_favorite_folder.
 * Each cell shows the folder's name and a plural-aware wall count, and a tap passes the folder to
 * the WallsCallbacks. The list is kept as the reference the caller passed, so later changes show
 * only once the adapter is notified.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.twice.R;

import java.util.List;

/** The favorite folders: each cell shows a folder's name and wall count and opens it. */
public final class FavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<FavoriteFolder> folders;
    public final WallsCallbacks callbacks;

    public FavoritesAdapter(Context context, List<FavoriteFolder> folders, WallsCallbacks callbacks) {
        this.context = context;
        this.folders = folders;
        this.callbacks = callbacks;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_favorite_folder, parent, false);
        // An anonymous holder is enough here, because onBindViewHolder looks the two text views up
        // on itemView at every bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavoriteFolder folder = folders.get(position);
        ((TextView) holder.itemView.findViewById(R.id.text1)).setText(folder.name);
        ((TextView) holder.itemView.findViewById(R.id.text2)).setText(
                context.getResources().getQuantityString(R.plurals.wallpaper_s, folder.count, folder.count));
        // The lambda captures this position's folder, and each bind sets a new listener, so a
        // recycled cell never opens its previous folder.
        holder.itemView.setOnClickListener(v -> callbacks.onFolderClick(folder));
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }
}
