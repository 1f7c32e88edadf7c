/*
 * Tests the sliding puzzle: first the PuzzleState model on its own, then the activity through
 * simulated touches. The tap helper turns a board cell into view coordinates through the image
 * matrix and padding, then sends a zero-length drag there. The activity test checks moves and a
 * timer that shows minutes, seconds and hundredths and holds while paused. It also checks that
 * solving stops the timer and submits the elapsed milliseconds.
 */
package com.elnovo.games;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Map;
import java.util.Random;

import unnamed.PuzzleState;

public class PuzzleGameTest extends GameTestBase {
    @Test
    public void onlyAPieceBesideTheGapMovesAndShufflesStaySolvable() {
        PuzzleState s = new PuzzleState(3);
        assertTrue(s.isSolved());
        // The solved board has its gap at index 8, so index 0 is not a neighbour. Taps at 5, 4 and
        // 3 then walk the gap left.
        assertFalse(s.tap(0));
        assertTrue(s.tap(5));
        assertTrue(s.tap(4));
        assertTrue(s.tap(3));
        assertFalse("no wrap to the row above", s.tap(2));
        // Tile 8 marks the gap: tiles 3, 4 and 5 each moved one place.
        assertArrayEquals(new int[] {0, 1, 2, 8, 3, 4, 6, 7, 5}, s.tiles);
        assertEquals(3, s.gap);
        s.tap(4);
        s.tap(5);
        s.tap(8);
        assertTrue(s.isSolved());
        for (int seed = 0; seed < 5; seed++) {
            s.shuffle(new Random(seed));
            assertFalse(s.isSolved());
            // On a 3-wide board a layout is solvable only when the inversions among the tiles,
            // with the gap left out, are even in number.
            int inversions = 0;
            for (int i = 0; i < 9; i++)
                for (int j = i + 1; j < 9; j++) if (s.tiles[i] != 8 && s.tiles[j] != 8 && s.tiles[i] > s.tiles[j]) inversions++;
            assertEquals(0, inversions % 2);
        }
    }

    static void tap(PuzzleGameActivity game, int pos) {
        ImageView view = game.imageView;
        int n = game.gameState.size;
        float cell = game.loadTarget.board.getWidth() / (float) n;
        // Centre of the cell in board pixels: column pos % n, row pos / n; for example, n = 3 on a
        // 300-pixel board puts pos 5 at (250, 150).
        float[] p = {(pos % n + 0.5f) * cell, (pos / n + 0.5f) * cell};
        view.getImageMatrix().mapPoints(p);
        drag(view, p[0] + view.getPaddingLeft(), p[1] + view.getPaddingTop(), 0, 0);
    }

    @Test
    public void tapsMoveTheWallsPiecesWhileTheTimerRunsUntilSolved() {
        ActivityController<PuzzleGameActivity> controller = open(PuzzleGameActivity.class, 0, 1);
        PuzzleGameActivity game = controller.get();
        waitFor("the wall's pieces", () -> game.gameState != null);
        assertEquals(server.baseUrl() + "img/w1.png", game.currentWall.url);
        assertEquals("00:00.00", game.statusView.getText().toString());
        PuzzleState s = game.gameState;
        int gap = s.gap;
        // Picks the gap's neighbour in the same row, the left one unless the gap is in the first
        // column; for example, gap 3 gives 4 and gap 8 gives 7.
        int pos = gap % 3 > 0 ? gap - 1 : gap + 1;
        int piece = s.tiles[pos];
        // Tapping the gap itself moves nothing.
        tap(game, gap);
        assertEquals(gap, s.gap);
        tap(game, pos);
        assertEquals(pos, s.gap);
        assertEquals(piece, s.tiles[gap]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1234));
        // 1234 ms shows as 00:01.23, with the hundredths cut off, not rounded.
        assertEquals("00:01.23", game.statusView.getText().toString());
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The paused second adds nothing to the shown time.
        assertEquals("00:01.23", game.statusView.getText().toString());
        controller.resume();
        idle();
        assertEquals("00:02.23", game.statusView.getText().toString());

        // A solved board with the gap moved to 7 is one move from solved, so tapping 8 solves it.
        game.gameState = new PuzzleState(3);
        game.gameState.tap(7);
        tap(game, 8);
        assertFalse(game.timerRunning);
        Map<String, Object> entry = ranking().get(0);
        assertEquals(2L, entry.get("game"));
        // The score is the elapsed time in milliseconds, matching the 00:02.23 shown.
        assertEquals(2234L, entry.get("score"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Once solved, the display no longer advances.
        assertEquals("00:02.23", game.statusView.getText().toString());
    }
}
