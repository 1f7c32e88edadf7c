/*
 * Reads and writes weekly ranking documents. forGame queries by game, difficulty and current week
 * through key. submit merges a new result with the stored best, under an id built from week, game,
 * difficulty and the persistent player id.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnovo.twice.R;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

// One document per week, game, difficulty and player: game, difficulty, week, player, nickname, score.
public final class RankingQueries {
    public static final String COLLECTION = "weekly_ranking";

    public static FirebaseFirestore store() {
        return FirebaseFirestore.getInstance();
    }

    public static FirestoreQuery forGame(Context context, int gameType, int difficulty) {
        // Filters by equality on the three key fields, with no explicit ordering.
        return new FirestoreQuery(new QuerySpec(COLLECTION, null, new ArrayList<>(), key(gameType, difficulty)), store());
    }

    // Keeps the best score of the week: higher for 2048 (game 0), lower for the others.
    public static void submit(Context context, int gameType, int difficulty, String nickname, long result) {
        String id = entryId(context, gameType, difficulty);
        if (nickname == null || nickname.trim().isEmpty()) nickname = context.getString(R.string.game_ranking_anonymous);
        FirebaseFirestore store = store();
        // Locking the store instance serializes this read-compare-write within the process, so two
        // submits cannot interleave.
        synchronized (store) {
            Map<String, Object> entry = store.get(COLLECTION, id);
            if (entry != null) {
                long best = (Long) entry.get("score");
                // Example: game 0 with best 900 and result 800 keeps 900; any other game with best
                // 40 and result 55 keeps 40.
                if (gameType == 0 ? best > result : best < result) result = best;
            }
            Map<String, Object> fields = key(gameType, difficulty);
            fields.put("player", playerId(context));
            fields.put("nickname", nickname.trim());
            fields.put("score", result);
            store.set(COLLECTION, id, fields);
        }
    }

    public static String entryId(Context context, int gameType, int difficulty) {
        // Because the week is part of the id, a new week starts a fresh document for each player.
        return week() + "_" + gameType + "_" + difficulty + "_" + playerId(context);
    }

    static Map<String, Object> key(int gameType, int difficulty) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("game", (long) gameType);
        fields.put("difficulty", (long) difficulty);
        fields.put("week", week());
        return fields;
    }

    // Made once, kept in preferences.
    public static synchronized String playerId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("game_profile", Context.MODE_PRIVATE);
        String id = prefs.getString("player_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("player_id", id).apply();
        }
        return id;
    }

    // ISO week, e.g. "2026-W51": a week (from Monday) is its Thursday's.
    public static String week() {
        Calendar day = Calendar.getInstance();
        // Moves to this week's Thursday. Sunday (DAY_OF_WEEK 1) gives (1+5)%7=6, so 3-6 shifts
        // back 3 days; Monday (2) gives 0, so it shifts forward 3.
        day.add(Calendar.DAY_OF_YEAR, 3 - (day.get(Calendar.DAY_OF_WEEK) + 5) % 7);
        // Counts 7-day blocks from January 1 of the Thursday's year; for example, day-of-year 10
        // gives 9/7+1 = 2.
        return String.format(Locale.US, "%d-W%02d", day.get(Calendar.YEAR), (day.get(Calendar.DAY_OF_YEAR) - 1) / 7 + 1);
    }
}
