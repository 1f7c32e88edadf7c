/*
 * Supplies full-width text rows to a RecyclerView laid out in a staggered grid, one row per item,
 * each showing String.valueOf of its item. setItems replaces the whole list and rebinds every row.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/** The header rows above the walls grid: one full-width line of text for each item it is given. */
public final class WallpaperLoader extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<Object> items = new ArrayList<>();

    public WallpaperLoader(Context context) {
        this.context = context;
    }

    /**
     * Copies the elements into this adapter's own list, so later changes to the caller's list are
     * not seen; an empty list leaves no rows.
     */
    public final void setItems(List<?> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and full span stretches the
        // row across every column of the grid.
        StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(-1, -2);
        params.setFullSpan(true);
        view.setLayoutParams(params);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
