/*
 * Each task carries a target and an int value, and kind selects the branch of run; any kind other
 * than 9 or 4 takes the puzzle branch. Kinds 9 and the default read data and post the result to a
 * main-thread handler. Kind 4 writes to the activity's views directly inside run.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.elnovo.database.AppDatabase;
import com.elnovo.fragments.WallsFragment;
import com.elnovo.games.GameRankingActivity;
import com.elnovo.twice.R;

import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * kind picks the body and the target's type: 9 reads the wall cache for a WallsFragment load,
 * 4 shows my rank on a GameRankingActivity, 1 picks a cached wall for the puzzle.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Argument order differs from field order: target, then value, then kind.
     */
    public BackgroundTask(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * For kinds that need no value, which is then 0.
     */
    public BackgroundTask(int kind, Object target) {
        this(target, 0, kind);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                WallsFragment fragment = (WallsFragment) target;
                List<WallItem> cached = AppDatabase.getInstance().getWallDao().getAll();
                // value travels with the cached list to WallsCallbacks, which runs on the
                // fragment's main handler.
                fragment.mainHandler.post(new WallsCallbacks(fragment, cached, value));
                return;
            }
            case 4: {
                // The player's entry (selectedEntryId, or none) for the load numbered value.
                GameRankingActivity activity = (GameRankingActivity) target;
                // A newer load has changed loadGeneration since this task was made, so this older
                // answer is dropped.
                if (value != activity.loadGeneration) return;
                // With no selected entry the store is not asked, and mine stays null.
                Map<String, Object> mine = activity.selectedEntryId == null ? null
                        : RankingQueries.store().get(RankingQueries.COLLECTION, activity.selectedEntryId);
                if (mine == null) activity.myScoreView.setText(R.string.game_ranking_no_record);
                else activity.myScoreView.setText(activity.formatScore((Long) mine.get("score")));
                activity.highlightMyRow();
                return;
            }
            default:
                List<WallItem> walls = ImageTask.cachedWalls();
                // An empty cache gives the callback null.
                WallItem wall = walls.isEmpty() ? null : walls.get(new Random().nextInt(walls.size()));
                LoadCallback callback = (LoadCallback) target;
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult(wall));
        }
    }
}
