package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.elnovo.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/** kind 1: reads the cached walls off the main thread and hands them to the callback on it. */
public final class ImageTask implements Runnable {
    public final LoadCallback callback;
    public final int kind;

    public ImageTask(LoadCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    /** The cached walls that have an image url; empty when there is no database yet. */
    public static List<WallItem> cachedWalls() {
        List<WallItem> walls = new ArrayList<>();
        AppDatabase db = AppDatabase.getInstance();
        if (db == null) return walls;
        for (WallItem wall : db.getWallDao().getAll()) {
            if (wall.url != null && !wall.url.isEmpty()) walls.add(wall);
        }
        return walls;
    }

    @Override
    public final void run() {
        List<WallItem> walls = cachedWalls();
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(walls));
    }
}
