/*
 * Tests the games tab: the nickname dialog and the launch targets of the game and ranking buttons.
 * The nickname test seeds a stored name, then checks that blank input keeps the dialog open with
 * an error and that a padded name is saved trimmed. The button test clicks twelve buttons in order
 * and checks each started activity and its int extra.
 */
package com.elnovo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elnovo.activities.MainActivity;
import com.elnovo.games.Game2048Activity;
import com.elnovo.games.GameRankingActivity;
import com.elnovo.games.MemoryGameActivity;
import com.elnovo.games.PuzzleGameActivity;
import com.elnovo.twice.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.GameProfile;

public class GameHubTest extends AppTestBase {
    MainActivity hub() {
        MainActivity activity = startApp();
        // showTab(2) opens the games tab directly, without a click on the tab bar.
        activity.showTab(2);
        return activity;
    }

    @Test
    public void nicknameDialogSavesATrimmedNameAndKeepsAnEmptyOneOpenWithAnError() {
        // Seeds the stored nickname before start so the profile card shows it.
        context.getSharedPreferences("game_profile", 0).edit().putString("nickname", "Sana").commit();
        MainActivity activity = hub();
        TextView card = activity.findViewById(R.id.game_nickname_value);
        waitFor("the profile", () -> "Sana".contentEquals(card.getText()));
        activity.findViewById(R.id.profile_card).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.game_nickname_input);
        assertEquals("Sana", input.getText().toString());
        // Whitespace-only input counts as empty.
        input.setText("  ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(dialog.isShowing());
        assertNotNull(input.getError());
        input.setText(" Momo ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("Momo", card.getText().toString());
        // The trimmed name is both shown and saved to the stored profile.
        assertEquals("Momo", GameProfile.load(context).nickname);
    }

    @Test
    public void gameButtonsStartTheirGameAtTheirLevelAndRankingButtonsTheirRanking() {
        MainActivity activity = hub();
        int[] ids = {R.id.game_2048_easy, R.id.game_2048_normal, R.id.game_2048_hard, R.id.game_memory_easy, R.id.game_memory_normal,
                R.id.game_memory_hard, R.id.game_puzzle_easy, R.id.game_puzzle_normal, R.id.game_puzzle_hard, R.id.game_rank_2048,
                R.id.game_rank_memory, R.id.game_rank_puzzle};
        Class<?>[] games = {Game2048Activity.class, MemoryGameActivity.class, PuzzleGameActivity.class};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            // The first nine buttons are games with three levels each, and the last three open
            // rankings.
            boolean game = i < 9;
            assertEquals(game ? games[i / 3].getName() : GameRankingActivity.class.getName(), started.getComponent().getClassName());
            // For a game, i % 3 is the level (0 easy, 1 normal, 2 hard); for a ranking, i - 9 is
            // the game index in the order of games, e.g. i=4 is memory at level 1 and i=10 ranks
            // game 1.
            assertEquals(game ? i % 3 : i - 9, started.getIntExtra(game ? "level" : "game", -1));
        }
    }
}
