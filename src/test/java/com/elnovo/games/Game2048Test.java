/*
 * Tests 2048 both as pure board state and as an activity. A move slides the tiles, merges each
 * tile at most once, adds merged values to the score and places a new tile only when the board
 * changed. In the activity, back exits at once on an untouched board, but after a move it asks
 * first. One answer keeps the game for the next open, and another discards it. A long run of drags
 * ends a game, submits its score to the ranking and empties the tile image cache on destroy.
 */
package com.elnovo.games;

import static org.junit.Assert.*;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.Random;

import unnamed.Board2048State;

public class Game2048Test extends GameTestBase {
    @Test
    public void movesSlideMergeOnceScoreAndAddATileOnlyWhenTheBoardChanged() {
        // New tiles go to the first empty cell, as 4s.
        Board2048State s = new Board2048State(4, new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        });
        // Only rows 0 to 2 of the 4x4 board are filled; row 3 stays empty.
        System.arraycopy(new int[] {0, 2, 0, 2, 2, 2, 2, 2, 4, 4, 8, 0}, 0, s.cells, 0, 12);
        // Direction 0 slides left: 0,2,0,2 gives 4, and 2,2,2,2 gives 4,4 rather than 8 because
        // each tile merges once. 4,4,8 gives 8,8. The score adds 4+4+4+8 = 20, and the new 4 lands
        // in the first empty cell, index 1.
        assertTrue(s.move(0));
        assertArrayEquals(new int[] {4, 4, 0, 0, 4, 4, 0, 0, 8, 8, 0, 0, 0, 0, 0, 0}, s.cells);
        assertEquals(20, s.score);
        // Direction 1 slides right: the rows give 8, 8 and 16 at the right edge, the score becomes
        // 52, and the new 4 takes index 0.
        s.move(1);
        assertArrayEquals(new int[] {4, 0, 0, 8, 0, 0, 0, 8, 0, 0, 0, 16, 0, 0, 0, 0}, s.cells);
        // Direction 3 slides down, merging from the bottom, so column 3 with 8,8,16 gives 16,16.
        // Column 0 moves its 4 to the bottom, the score is 68, and the new 4 again takes index 0.
        s.move(3);
        assertArrayEquals(new int[] {4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 4, 0, 0, 16}, s.cells);
        assertEquals(68, s.score);
        // Direction 2 slides up: column 0 merges 4+4 into 8 and column 3 merges 16+16 into 32. The
        // score becomes 108, and the new 4 takes index 1.
        s.move(2);
        int[] up = {8, 4, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        assertArrayEquals(up, s.cells);
        assertEquals(108, s.score);
        assertEquals(4, s.moveCount);
        // Up again changes nothing, so it returns false, adds no tile and is not counted as a
        // move.
        assertFalse(s.move(2));
        assertArrayEquals(up, s.cells);
        assertEquals(4, s.moveCount);

        // The parity of index plus row alternates along both rows and columns, giving a full
        // checkerboard of 2s and 4s with no equal neighbours.
        for (int i = 0; i < 16; i++) s.cells[i] = (i + i / 4) % 2 == 0 ? 2 : 4;
        assertFalse(s.canMove());
        for (int dir = 0; dir < 4; dir++) assertFalse(s.move(dir));
        // Cell 15 now equals its neighbours at 11 and 14, both 4, so a merge is possible again.
        s.cells[15] = 4;
        assertTrue(s.canMove());
    }

    @Test
    public void backAsksAndASavedGameReopensAsItWas() {
        Game2048Activity game = open(Game2048Activity.class, 1, 0).get();
        // Level 1 opens a 6x6 board.
        assertEquals(6, game.board.state.side);
        game.onBackPressed();
        assertTrue("an untouched board just exits", game.isFinishing());

        game = open(Game2048Activity.class, 1, 0).get();
        // Alternating vertical drags until one of them actually moves the board.
        for (int i = 0; game.board.state.moveCount == 0; i++) drag(game.board, 100, 100, 0, i % 2 == 0 ? 300 : -300);
        game.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Neutral dismisses the prompt and stays; positive below leaves and keeps the game for the
        // next open.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(game.isFinishing());
        game.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(game.isFinishing());

        Game2048Activity again = open(Game2048Activity.class, 1, 0).get();
        assertArrayEquals(game.board.state.cells, again.board.state.cells);
        assertEquals(game.board.state.score, again.board.state.score);
        // The status shows the move count, 1 after the single move.
        assertEquals("1", again.statusView.getText().toString());
        again.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(again.isFinishing());
        assertEquals(0, open(Game2048Activity.class, 1, 0).get().board.state.moveCount);
    }

    @Test
    public void aGameOfSwipesWithWallTilesEndsAndSubmitsItsScore() {
        ActivityController<Game2048Activity> controller = open(Game2048Activity.class, 0, 9);
        Game2048Activity game = controller.get();
        // Nine tile images are expected in the cache, keyed by tile value, with 512 among them.
        waitFor("tile images", () -> game.cachedImages.size() == 9);
        assertNotNull(game.cachedImages.get(512));
        // The drags cycle down, right, up and left by 200 px, capped at 20000, and the status must
        // show the move count after each one.
        for (int i = 0; !game.board.over && i < 20000; i++) {
            drag(game.board, 200, 200, i % 2 == 0 ? 0 : i % 4 == 1 ? 200 : -200, i % 2 == 1 ? 0 : i % 4 == 0 ? 200 : -200);
            assertEquals(String.valueOf(game.board.state.moveCount), game.statusView.getText().toString());
        }
        assertTrue(game.board.over);
        // The first ranking entry must be this game's, with game 0 and the final score.
        Map<String, Object> entry = ranking().get(0);
        assertEquals(0L, entry.get("game"));
        assertEquals((long) game.board.state.score, entry.get("score"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Destroying the activity must empty the tile image cache.
        controller.destroy();
        assertEquals(0, game.cachedImages.size());
    }
}
