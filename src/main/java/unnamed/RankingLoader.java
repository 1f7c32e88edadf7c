package unnamed;

import com.elnovo.games.GameRankingActivity;

// kind 7 (the only one used): finds the player's entry off the main thread, then lets it show.
public final class RankingLoader implements Runnable {
    public final GameRankingActivity activity;
    public final int generation;
    public final int kind;

    public RankingLoader(GameRankingActivity activity, int generation, int kind) {
        this.activity = activity;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public void run() {
        String id = RankingQueries.entryId(activity, activity.gameType, activity.difficulty);
        boolean found = RankingQueries.store().get(RankingQueries.COLLECTION, id) != null;
        if (generation != activity.loadGeneration) return;
        activity.selectedEntryId = found ? id : null;
        activity.postIfCurrent(generation);
    }
}
