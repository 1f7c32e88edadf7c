/*
 * Both branches first drop the result if the activity is already destroyed, so nothing is loaded
 * into a screen that is gone. The Glide requests use the application context.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.elnovo.games.Game2048Activity;
import com.elnovo.games.PuzzleGameActivity;

import java.util.List;

/**
 * Runs on the main thread with a background read's result. kind 4: a Game2048Activity loads the
 * cached walls' images for the tile values 2, 4, 8, ...; 18: a PuzzleGameActivity gets its wall
 * (or null) and loads its bitmap.
 */
public final class LoadCallback {
    public final Object target;
    public final int kind;

    public LoadCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void onResult(Object result) {
        if (kind == 4) {
            Game2048Activity activity = (Game2048Activity) target;
            if (activity.isDestroyed()) return;
            List<WallItem> walls = (List<WallItem>) result;
            // At most 16 walls are used, and the tile value doubles with each index: i=0 gives
            // 2<<0=2, i=3 gives 16, and i=15 gives 65536.
            for (int i = 0; i < walls.size() && i < 16; i++) {
                ImageTarget imageTarget = new ImageTarget(activity, 2 << i);
                // Each target is recorded in the activity's pendingLoads list before its request
                // starts.
                activity.pendingLoads.add(imageTarget);
                // disallowHardwareConfig makes Glide return a software bitmap, whose pixels can be
                // read or drawn onto a Canvas.
                Glide.with(activity.getApplicationContext()).asBitmap().load(walls.get(i).url).centerCrop().disallowHardwareConfig().into(imageTarget);
            }
            return;
        }
        PuzzleGameActivity activity = (PuzzleGameActivity) target;
        if (activity.isDestroyed()) return;
        WallItem wall = (WallItem) result;
        activity.currentWall = wall;
        // Clears the previous target first, so an older, slower load cannot overwrite the bitmap
        // of the new wall.
        if (activity.loadTarget != null) Glide.with(activity.getApplicationContext()).clear(activity.loadTarget);
        BitmapTarget bitmapTarget = new BitmapTarget(activity);
        activity.loadTarget = bitmapTarget;
        if (wall == null) {
            // With no wall, the target is started directly with a null bitmap and Glide is not
            // used.
            bitmapTarget.start(null);
        } else {
            Glide.with(activity.getApplicationContext()).asBitmap().load(wall.url).centerCrop().disallowHardwareConfig().into(bitmapTarget);
        }
    }
}
