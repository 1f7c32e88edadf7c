/*
 * start is the single entry for both outcomes of the load. It builds and shuffles a PuzzleState,
 * makes a board bitmap the size of the source and a fresh ImageView, hands all of them to the
 * activity, and then starts its timer. draw repaints the board from the state. onTouch maps a tap
 * to a cell, lets the state move it, redraws, and ends the game once the puzzle is solved. This
 * target and the activity share gameState, imageView, timerRunning and timerTick.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elnovo.games.PuzzleGameActivity;

import java.util.Random;

/**
 * Receives the puzzle's wall bitmap (or null for a generated one), then shows the shuffled pieces
 * in the activity's imageView and moves a tapped piece into the gap.
 */
public final class BitmapTarget extends CustomTarget<Bitmap> implements View.OnTouchListener {
    /**
     * Width and height asked of Glide, and also the side of the generated picture.
     */
    public static final int SIZE = 600;
    public final PuzzleGameActivity activity;
    public Bitmap source;
    public Bitmap board;

    public BitmapTarget(PuzzleGameActivity activity) {
        super(SIZE, SIZE);
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        start(resource);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        start(null);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // Glide takes the bitmap back.
        source = null;
    }

    public final void start(Bitmap image) {
        // Only the activity's current loadTarget may set up the board, so a stale load, or one
        // that finishes after the activity is destroyed, changes nothing.
        if (activity.loadTarget != this || activity.isDestroyed()) return;
        // Level 0 plays on a 3×3 board and level 1 on a 4×4 board.
        int n = activity.level + 3;
        // A failed load still gives a playable board of numbered squares.
        source = image != null ? image : generated(n);
        PuzzleState state = new PuzzleState(n);
        state.shuffle(new Random());
        activity.gameState = state;
        // A separate bitmap leaves source untouched; draw repaints this one in place.
        board = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        ImageView view = new ImageView(activity);
        view.setOnTouchListener(this);
        view.setImageBitmap(board);
        activity.imageView = view;
        activity.boardContainer.removeAllViews();
        activity.boardContainer.addView(view);
        draw();
        activity.startTime = SystemClock.uptimeMillis();
        activity.timerRunning = true;
        // Removing the callback first keeps a single timer chain when a new board replaces an old
        // one.
        activity.mainHandler.removeCallbacks(activity.timerTick);
        activity.mainHandler.post(activity.timerTick);
    }

    /** Numbered coloured squares, one per piece. */
    public static Bitmap generated(int n) {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        // For n = 3 the numbers are 80 px high.
        paint.setTextSize(240f / n);
        // Side of one square: 200 px for n = 3.
        float s = (float) SIZE / n;
        for (int i = 0; i < n * n; i++) {
            // Hues step evenly round the colour wheel, 40° apart for n = 3.
            paint.setColor(Color.HSVToColor(new float[] {i * 360f / (n * n), 0.5f, 0.85f}));
            // Piece i sits at column i % n and row i / n; piece 5 of a 3×3 grid is column 2, row
            // 1.
            canvas.drawRect(i % n * s, i / n * s, (i % n + 1) * s, (i / n + 1) * s, paint);
            paint.setColor(Color.WHITE);
            // A third of the text size lowers the baseline so the digits sit near the square's
            // centre; pieces are numbered from 1.
            canvas.drawText(String.valueOf(i + 1), (i % n + 0.5f) * s, (i / n + 0.5f) * s + paint.getTextSize() / 3, paint);
        }
        return bitmap;
    }

    /** Draws each piece at its place; the gap stays dark until the board is solved. */
    public final void draw() {
        PuzzleState state = activity.gameState;
        // There is nothing to draw before start has run.
        if (source == null || state == null) return;
        Canvas canvas = new Canvas(board);
        // The dark fill shows through the gap and the one-pixel margins.
        canvas.drawColor(0xFF202020);
        int n = state.size;
        float w = (float) source.getWidth() / n;
        float h = (float) source.getHeight() / n;
        boolean solved = state.isSolved();
        for (int pos = 0; pos < state.tiles.length; pos++) {
            int piece = state.tiles[pos];
            // The last piece index marks the gap, which stays empty until the puzzle is solved;
            // then the whole picture shows.
            if (piece == state.tiles.length - 1 && !solved) continue;
            // The source rectangle is the piece's home cell, and the destination is its current
            // position.
            Rect src = new Rect((int) (piece % n * w), (int) (piece / n * h), (int) ((piece % n + 1) * w), (int) ((piece / n + 1) * h));
            // Unsolved pieces are inset one pixel per side, leaving dark lines between them.
            int line = solved ? 0 : 1;
            RectF dst = new RectF(pos % n * w + line, pos / n * h + line, (pos % n + 1) * w - line, (pos / n + 1) * h - line);
            canvas.drawBitmap(source, src, dst, null);
        }
        // The bitmap changed in place, so the view must be told to redraw.
        activity.imageView.invalidate();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        PuzzleState state = activity.gameState;
        // Only a finger lift counts, and only while the timer runs, so a solved board ignores
        // taps. True is returned on every path, so the view keeps getting the gesture up to
        // ACTION_UP.
        if (e.getActionMasked() != MotionEvent.ACTION_UP || state == null || !activity.timerRunning) return true;
        float[] point = {e.getX() - v.getPaddingLeft(), e.getY() - v.getPaddingTop()};
        Matrix inverse = new Matrix();
        ((ImageView) v).getImageMatrix().invert(inverse);
        inverse.mapPoints(point);
        int n = state.size;
        // On a 600 px board with n = 3, x = 450 gives column 2.
        int col = (int) Math.floor(point[0] * n / board.getWidth());
        int row = (int) Math.floor(point[1] * n / board.getHeight());
        // Taps outside the board, or taps the state rejects, leave everything as it is.
        if (col < 0 || row < 0 || col >= n || row >= n || !state.tap(row * n + col)) return true;
        draw();
        if (state.isSolved()) {
            // Elapsed time is read before the timer stops.
            long time = activity.timerTick.elapsed();
            activity.timerRunning = false;
            activity.mainHandler.removeCallbacks(activity.timerTick);
            String shown = TimerTick.format(time);
            activity.setStatus(shown);
            activity.gameOver(time, shown);
        }
        return true;
    }
}
