/*
 * Checks the weekly ranking screen for the three games against the store the activity reads from.
 * A rival's entries are written straight into the collection, and the local player's go through
 * RankingQueries.submit. The screen is opened from the intent that the games tab's rank button
 * starts, and each row is compared as position, nickname and score text. Only the current week
 * counts. A player keeps just their best entry, with the nickname trimmed. Game 0 ranks higher
 * scores first and game 2 lower times first, and the level changes by swipe or by button.
 */
package com.elnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.elnovo.activities.MainActivity;
import com.elnovo.games.GameRankingActivity;
import com.elnovo.twice.R;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

import unnamed.RankingQueries;

public class RankingTest extends AppTestBase {
    // Another player's entry, as submit writes it for that player's id.
    static void other(String week, int game, long score) {
        // The document id joins week, game, difficulty and player with underscores, and difficulty
        // is always 0 here.
        Map<String, Object> fields = new HashMap<>();
        fields.put("game", (long) game);
        fields.put("difficulty", 0L);
        fields.put("week", week);
        fields.put("player", "p2");
        fields.put("nickname", "Rival");
        fields.put("score", score);
        FirebaseFirestore.instance.set(RankingQueries.COLLECTION, week + "_" + game + "_0_p2", fields);
    }

    // Opened the way the games tab's ranking button opens it.
    GameRankingActivity open(int game) {
        MainActivity main = startApp();
        // Game 0, 1 or 2 picks the 2048, memory or puzzle rank button; the intent that click
        // starts is replayed into a new activity.
        main.findViewById(new int[] {R.id.game_rank_2048, R.id.game_rank_memory, R.id.game_rank_puzzle}[game]).performClick();
        return loaded(Robolectric.buildActivity(GameRankingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get());
    }

    static GameRankingActivity loaded(GameRankingActivity a) {
        // Loading counts as finished once the progress view is hidden and the my-score text is no
        // longer the loading string.
        waitFor("ranking", () -> !a.progressView.isShown() && !text(a.myScoreView).equals(a.getString(R.string.game_ranking_loading)));
        return a;
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Reads row i as position, nickname and score text separated by single spaces, e.g. "1 Rival
     * 300".
     */
    static String row(GameRankingActivity a, int i) {
        android.view.View row = a.rowsContainer.getChildAt(i);
        return text(row.findViewById(R.id.rank_position)) + " " + text(row.findViewById(R.id.rank_nickname)) + " "
                + text(row.findViewById(R.id.rank_score));
    }

    @Test
    public void rankingListsBothPlayersBestFirstWithMineHighlighted() {
        other(RankingQueries.week(), 0, 300);
        // This higher score belongs to another week, so it must not show up.
        other("2000-W01", 0, 900);
        // Three submissions by the same player, the first with a padded nickname, leave a single
        // row: "Me" with the best of 100, 200 and 50.
        RankingQueries.submit(context, 0, 0, " Me ", 100);
        RankingQueries.submit(context, 0, 0, "Me", 200);
        RankingQueries.submit(context, 0, 0, "Me", 50);
        GameRankingActivity a = open(0);
        assertEquals(2, a.rowsContainer.getChildCount());
        assertEquals("1 Rival 300", row(a, 0));
        assertEquals("2 Me 200", row(a, 1));
        assertEquals("#2", text(a.myRankView));
        assertEquals("200", text(a.myScoreView));
        // Only the local player's score text takes the primary colour; the rival's row must
        // differ.
        int primary = context.getColor(R.color.colorPrimary);
        assertEquals(primary, ((TextView) a.rowsContainer.getChildAt(1).findViewById(R.id.rank_score)).getCurrentTextColor());
        assertNotEquals(primary, ((TextView) a.rowsContainer.getChildAt(0).findViewById(R.id.rank_score)).getCurrentTextColor());
    }

    @Test
    public void lowerTimesRankFirstAndLevelsSwitchBySwipeAndButtons() {
        other(RankingQueries.week(), 2, 70000);
        RankingQueries.submit(context, 2, 0, "Me", 83456);
        RankingQueries.submit(context, 2, 0, "Me", 90000);
        GameRankingActivity a = open(2);
        // Times are milliseconds shown as mm:ss.hh, so 70000 reads 01:10.00 and 83456 reads
        // 01:23.45 with the last digit dropped. The slower 90000 by the same player is not shown.
        assertEquals("1 Rival 01:10.00", row(a, 0));
        assertEquals("2 Me 01:23.45", row(a, 1));
        // A leftward drag from x 600 to 100 moves to difficulty 1, which has no entries, so the
        // list is empty and there is no own record.
        swipe(a, 600, 100);
        loaded(a);
        assertEquals(1, a.difficulty);
        assertEquals(0, a.rowsContainer.getChildCount());
        assertEquals(a.getString(R.string.game_ranking_empty), text(a.messageView));
        assertTrue(a.messageView.isShown());
        assertEquals(a.getString(R.string.game_ranking_no_record), text(a.myScoreView));
        a.findViewById(R.id.rank_level_easy).performClick();
        loaded(a);
        assertEquals(2, a.rowsContainer.getChildCount());
        // Toolbar child 0 acts as the navigation button here, and clicking it finishes the
        // activity.
        a.toolbar.getChildAt(0).performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * Sends down, move and up at the same y over 40 ms of event time, so the activity sees one
     * horizontal drag from from to to.
     */
    static void swipe(GameRankingActivity a, float from, float to) {
        long t = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 400, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (from + to) / 2, 400, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, to, 400, 0));
    }
}
