/*
 * Handles the ranking query's outcome for GameRankingActivity. On success it inflates one row per
 * document, records each row by document id, then highlights the player's row; on failure it shows
 * an error message. The generation check drops results from a superseded load.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elnovo.games.GameRankingActivity;
import com.elnovo.twice.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Map;

// Fills the rows (document id to fields, in rank order) or shows the failure, for the current load.
public final class RankingCallback implements OnSuccessListener<Object>, OnFailureListener {
    public final GameRankingActivity activity;
    public final int generation;

    public RankingCallback(GameRankingActivity activity, int generation) {
        this.activity = activity;
        this.generation = generation;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        GameRankingActivity a = activity;
        // A newer load or a destroyed activity makes this result stale, so nothing is touched.
        if (generation != a.loadGeneration || a.isDestroyed()) return;
        LayoutInflater inflater = a.getLayoutInflater();
        int rank = 0;
        for (Map.Entry<String, Map<String, Object>> doc : ((Map<String, Map<String, Object>>) result).entrySet()) {
            View row = inflater.inflate(R.layout.item_game_ranking, a.rowsContainer, false);
            // The tag holds the 1-based rank; for example, the third document gets 3.
            row.setTag(++rank);
            ((TextView) row.findViewById(R.id.rank_position)).setText(String.valueOf(rank));
            ((TextView) row.findViewById(R.id.rank_nickname)).setText(String.valueOf(doc.getValue().get("nickname")));
            ((TextView) row.findViewById(R.id.rank_score)).setText(a.formatScore((Long) doc.getValue().get("score")));
            a.rowsContainer.addView(row);
            a.rowViews.put(doc.getKey(), row);
        }
        // With no documents, rank stays 0, so the empty message shows in place of rows.
        if (rank == 0) a.showMessage(R.string.game_ranking_empty, false);
        else a.messageBox.setVisibility(View.GONE);
        a.highlightMyRow();
    }

    @Override
    public void onFailure(Exception e) {
        if (generation == activity.loadGeneration && !activity.isDestroyed()) activity.showMessage(R.string.game_ranking_failed, false);
    }
}
