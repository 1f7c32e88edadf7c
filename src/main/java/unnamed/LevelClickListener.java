package unnamed;

import android.view.View;

import com.elnovo.games.GameRankingActivity;

// kind 1 (the only one used): a level button switches the ranking to its difficulty.
public final class LevelClickListener implements View.OnClickListener {
    public final GameRankingActivity activity;
    public final int level;
    public final int kind;

    public LevelClickListener(GameRankingActivity activity, int level, int kind) {
        this.activity = activity;
        this.level = level;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (level != activity.difficulty) activity.slideLevel(level - activity.difficulty);
    }
}
