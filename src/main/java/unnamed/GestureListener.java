package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.elnovo.games.GameRankingActivity;

// kind 0 (the only one used): a horizontal fling moves one difficulty, leftwards to the next.
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GameRankingActivity activity;
    public final int kind;

    public GestureListener(GameRankingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
        return Math.abs(velocityX) > 2 * Math.abs(velocityY) && activity.slideLevel(velocityX < 0 ? 1 : -1);
    }
}
