/*
 * The view owns the game state: it restores or starts one in the constructor, changes it only
 * through swipe, and draws it in onDraw. Each move that changes the board updates the activity's
 * status with the move count. When no move is left, the view stops taking swipes and reports the
 * score to the activity's gameOver. saveState stores the board only while it can still move.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.elnovo.games.Game2048Activity;

import java.util.Random;

/** Draws a Board2048State and turns swipes into moves. A tile shows its value's image when loaded. */
public final class Board2048 extends View {
    public final Game2048Activity activity;
    public Board2048State state;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public float downX;
    public float downY;
    /**
     * Set once the board is stuck; swipes are ignored from then on.
     */
    public boolean over;

    public Board2048(Game2048Activity activity, int side) {
        super(activity);
        this.activity = activity;
        // The saved game is consumed: savedGame is cleared so it is restored at most once, and a
        // game saved for another side leads to a new game.
        state = Board2048State.restore(activity.savedGame, side, new Random());
        activity.savedGame = null;
        if (state == null) state = Board2048State.newGame(side, new Random());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
    }

    /** Keeps an unfinished game in "game_2048_state" for the next opening of this level. */
    public final void saveState() {
        // A game with no move left is not written.
        if (!state.canMove()) return;
        activity.getSharedPreferences("game_2048_state", Context.MODE_PRIVATE).edit().putString("board", state.save()).apply();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = e.getX() - downX;
            float dy = e.getY() - downY;
            // Swipes shorter than 24 dp are ignored, and the longer axis picks the direction, so
            // dx = −100, dy = 30 means left (0).
            if (Math.max(Math.abs(dx), Math.abs(dy)) >= activity.dp(24)) {
                swipe(Math.abs(dx) > Math.abs(dy) ? (dx < 0 ? 0 : 1) : (dy < 0 ? 2 : 3));
            }
        }
        // Returning true keeps the view receiving the gesture until ACTION_UP.
        return true;
    }

    /** dir: 0 left, 1 right, 2 up, 3 down. */
    public final void swipe(int dir) {
        // A move that changes nothing leaves the status and the game untouched.
        if (over || !state.move(dir)) return;
        invalidate();
        activity.setStatus(String.valueOf(state.moveCount));
        if (!state.canMove()) {
            over = true;
            activity.gameOver(state.score, String.valueOf(state.score));
        }
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        int side = state.side;
        // The board is the largest centred square that fits, and cell is that square's side
        // divided by the grid side.
        float size = Math.min(getWidth(), getHeight());
        float cell = size / side;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        // Each tile is inset by 5% of a cell, which also serves as its corner radius.
        float gap = cell * 0.05f;
        paint.setTextSize(cell * (side > 6 ? 0.3f : 0.36f));
        for (int i = 0; i < state.cells.length; i++) {
            int value = state.cells[i];
            rect.set(left + i % side * cell + gap, top + i / side * cell + gap,
                    left + (i % side + 1) * cell - gap, top + (i / side + 1) * cell - gap);
            // A tile uses the activity's image for its value when one is cached and not recycled.
            Bitmap image = value == 0 ? null : (Bitmap) activity.cachedImages.get(value);
            paint.clearShadowLayer();
            if (image != null && !image.isRecycled()) {
                canvas.drawBitmap(image, null, rect, paint);
            } else {
                // log is the power of two: 2 gives 1 and 2048 gives 11, so 2048 gets hue 363 % 360
                // = 3.
                int log = 31 - Integer.numberOfLeadingZeros(value);
                paint.setColor(value == 0 ? 0xFFCDC1B4 : Color.HSVToColor(new float[] {log * 33 % 360, 0.5f, 0.9f}));
                canvas.drawRoundRect(rect, gap, gap, paint);
            }
            if (value != 0) {
                paint.setColor(Color.WHITE);
                paint.setShadowLayer(4, 0, 0, Color.BLACK);
                // Shifting by half of descent plus ascent centres the text vertically on the tile.
                canvas.drawText(String.valueOf(value), rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }
    }
}
