/*
 * Builds the memory game's board in two steps. loadImages, on a worker, fetches distinct cached
 * wall bitmaps through Glide and posts them to the main thread. onLoaded then recycles them if the
 * activity is gone; otherwise it gives them to the activity, deals the shuffled pairs into a
 * GridLayout and swaps that grid into the board container. A pair without a loaded image gets a
 * card with a null image.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.GridLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.elnovo.games.MemoryGameActivity;
import com.elnovo.twice.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * kind 6: loads cardCount / 2 distinct cached wall images off the main thread (loadImages), then on
 * the main thread lays out the memory game's shuffled pairs (onLoaded).
 */
public final class ImageLoadCallback {
    public final MemoryGameActivity activity;
    public final int cardCount;
    public final int kind;

    public ImageLoadCallback(MemoryGameActivity activity, int cardCount, int kind) {
        this.activity = activity;
        this.cardCount = cardCount;
        this.kind = kind;
    }

    /** Runs on a worker. The bitmaps are copies, so the activity may recycle them. */
    public final void loadImages(Context context) {
        List<WallItem> walls = ImageTask.cachedWalls();
        // Shuffling picks a different random set of walls for each game.
        Collections.shuffle(walls);
        List<Bitmap> images = new ArrayList<>();
        Set<String> urls = new HashSet<>();
        for (WallItem wall : walls) {
            // One image is needed per pair, so 16 cards stop the loop at 8 images.
            if (images.size() >= cardCount / 2) break;
            // A url already seen is skipped, so no two pairs share an image.
            if (!urls.add(wall.url)) continue;
            // submit returns a future, and get below blocks this worker until the 256 by 256
            // bitmap is decoded.
            FutureTarget<Bitmap> future = Glide.with(context).asBitmap().load(wall.url).centerCrop().submit(256, 256);
            try {
                Bitmap copy = future.get().copy(Bitmap.Config.ARGB_8888, false);
                if (copy != null) images.add(copy);
            } catch (Exception e) {
                // A wall that fails to load is skipped; its pair gets a plain face.
            }
            // Releases Glide's own bitmap once the copy is taken; this also runs after a failed
            // load.
            Glide.with(context).clear(future);
        }
        new Handler(Looper.getMainLooper()).post(() -> onLoaded(images));
    }

    public final void onLoaded(List<Bitmap> images) {
        MemoryGameActivity a = activity;
        // The activity was destroyed in the meantime, so nothing will own the copies and they are
        // recycled here.
        if (a.isDestroyed()) {
            for (Bitmap bitmap : images) bitmap.recycle();
            return;
        }
        a.clearBoard();
        a.bitmaps.addAll(images);
        List<Integer> pairs = new ArrayList<>();
        // Each pair index goes in twice: for 16 cards the list is 0,0,1,1,…,7,7 before the
        // shuffle.
        for (int i = 0; i < cardCount; i++) pairs.add(i / 2);
        Collections.shuffle(pairs);
        // 16 cards use 4 columns, 30 cards use 5, and any other count uses 6.
        int columns = cardCount == 16 ? 4 : cardCount == 30 ? 5 : 6;
        GridLayout grid = new GridLayout(a);
        grid.setColumnCount(columns);
        int margin = a.dp(2);
        for (int i = 0; i < cardCount; i++) {
            int pair = pairs.get(i);
            // The check covers failed loads: with 6 images, pairs 6 and 7 get a null image.
            MemoryCard card = new MemoryCard(a, pair, pair < images.size() ? images.get(pair) : null);
            // The row is i / columns and the column is i % columns, both with weight 1 so the
            // cells share the grid evenly; in 4 columns, card 7 goes to row 1, column 3.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(i / columns, 1f), GridLayout.spec(i % columns, 1f));
            params.width = 0;
            params.height = 0;
            params.setMargins(margin, margin, margin, margin);
            grid.addView(card, params);
            a.cardViews.add(card);
        }
        a.boardLayout = grid;
        a.boardContainer.removeAllViews();
        a.boardContainer.addView(grid);
        // loading is cleared only once the new grid is in place, and the turn counter starts at 0.
        a.loading = false;
        a.setStatus(a.getString(R.string.game_turns, 0));
    }
}
