package unnamed;

import android.view.View;

import com.elnovo.activities.MainActivity;

/** kind 0: a category on the Category tab shows the Walls tab with that category's walls. */
public final class CategoryClickListener implements View.OnClickListener {
    public final HomeListAdapter adapter;
    public final WallpaperCategory item;
    public final int kind;

    public CategoryClickListener(HomeListAdapter adapter, WallpaperCategory item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((MainActivity) adapter.holder).showCategory(item.name);
    }
}
