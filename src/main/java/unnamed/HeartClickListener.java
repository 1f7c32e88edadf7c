/*
 * On click, toggles the wall through Favorites.INSTANCE, sets the heart icon from the state it
 * returns, and tells the adapter's listener, if there is one, that favorites changed.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.elnovo.twice.R;

/** The heart on a wall: adds it to favorites or removes it, and the icon follows. */
public final class HeartClickListener implements View.OnClickListener {
    public final WallsAdapter adapter;
    public final WallItem item;
    public final int position;
    public final ImageView heart;

    public HeartClickListener(WallsAdapter adapter, WallItem item, int position, ImageView heart) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.heart = heart;
    }

    @Override
    public final void onClick(View view) {
        // toggle does its database transaction on the calling thread, which here is the main
        // thread.
        boolean favorite = Favorites.INSTANCE.toggle(item);
        heart.setImageResource(favorite ? R.drawable.ic_menu_04_sel : R.drawable.ic_menu_04);
        if (adapter.listener != null) adapter.listener.onFavoritesChanged();
    }
}
