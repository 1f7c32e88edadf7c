/*
 * Drives the memory game through Robolectric. start opens the game at a level with some walls
 * cached and waits until loading ends; find picks a face-down card that is, or is not, of the same
 * pair as a given card. One test shows that a mismatch stays up for a while, blocks a third tap,
 * and then turns back. The other test plays a 4x4 board to the end and checks the ranking entry
 * and the dialog.
 */
package com.elnovo.games;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.MemoryCard;

public class MemoryGameTest extends GameTestBase {
    MemoryGameActivity start(int level, int walls) {
        MemoryGameActivity game = open(MemoryGameActivity.class, level, walls).get();
        // The cards exist only once loading is false, so the tests read cardViews only after this
        // wait.
        waitFor("cards", () -> !game.loading);
        return game;
    }

    static MemoryCard find(List<MemoryCard> cards, MemoryCard not, boolean samePair) {
        // Skips the given card and any face-up card, so a pair already matched is never picked
        // again.
        for (MemoryCard card : cards) if (card != not && !card.faceUp && (card.pairId == not.pairId) == samePair) return card;
        return null;
    }

    @Test
    public void aPairStaysUpTwoOthersTurnBackAndTapsWaitMeanwhile() {
        MemoryGameActivity game = start(2, 0);
        // Level 2 deals 42 cards in 6 columns, which makes 7 rows.
        assertEquals(42, game.cardViews.size());
        assertEquals(6, game.boardLayout.getColumnCount());
        MemoryCard a = game.cardViews.get(0);
        MemoryCard b = find(game.cardViews, a, false);
        a.performClick();
        assertEquals(String.valueOf(a.pairId + 1), a.label.getText().toString());
        b.performClick();
        MemoryCard c = find(game.cardViews, a, true);
        // This tap comes while a and b are still shown as a mismatch, so it is ignored.
        c.performClick();
        assertTrue(a.faceUp && b.faceUp);
        assertFalse(c.faceUp);
        assertEquals("Turns: 1", game.statusView.getText().toString());
        // After 800 ms the mismatched pair has turned back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertFalse(a.faceUp || b.faceUp);
        a.performClick();
        // The second tap on a card that is already up is not counted, so a and c make the match.
        a.performClick();
        c.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(a.faceUp && c.faceUp);
        assertEquals("Turns: 2", game.statusView.getText().toString());
    }

    @Test
    public void aWhole4x4GameOfWallPicturesByTapsSubmitsItsTurns() {
        // Nine walls are cached, but the 16 cards need only 8 distinct pictures.
        MemoryGameActivity game = start(0, 9);
        assertEquals(16, game.cardViews.size());
        assertEquals(4, game.boardLayout.getColumnCount());
        Set<Object> images = new HashSet<>();
        for (MemoryCard card : game.cardViews) images.add(card.image);
        assertEquals(8, images.size());
        assertFalse(images.contains(null));
        // Each face-down card is tapped and then its partner, so there are no mismatches and the
        // board ends after 8 turns, which is the submitted score.
        for (MemoryCard card : game.cardViews) {
            if (card.faceUp) continue;
            card.performClick();
            find(game.cardViews, card, true).performClick();
        }
        assertEquals(8, game.matchCount);
        Map<String, Object> entry = ranking().get(0);
        assertEquals(1L, entry.get("game"));
        assertEquals(8L, entry.get("score"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
