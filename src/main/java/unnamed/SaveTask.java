/*
 * Meant for a background thread: it writes the fetched walls to the database, then hands display
 * back to the fragment's main handler.
 */
package unnamed;

import android.content.Context;

import com.elnovo.database.AppDatabase;

import java.util.List;

/** kind 27: replaces the wall cache with fetched walls, then shows them on the fragment. */
public final class SaveTask implements Runnable {
    public final Context context;
    public final List<WallItem> items;
    public final WallsCallbacks callbacks;
    public final int kind;

    public SaveTask(Context context, List<WallItem> items, WallsCallbacks callbacks, int kind) {
        this.context = context;
        this.items = items;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // replaceAll finishes its whole transaction before returning, so the post below happens
        // only after the cache holds these items.
        AppDatabase.getInstance().getWallDao().replaceAll(items);
        // Posts a new WallsCallbacks with kind -2, reusing only the fragment and items.
        callbacks.fragment.mainHandler.post(new WallsCallbacks(callbacks.fragment, items, -2));
    }
}
