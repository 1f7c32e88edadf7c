/*
 * Runs the image puzzle game with a timer driven by timerTick on the main handler. startGame stops
 * the timer, resets elapsedBase and queues an image load in the background. onPause stops the
 * ticks, and onResume restarts them only while timerRunning is set. onDestroy stops the timer and
 * cancels Glide work on both imageView and loadTarget before dropping them.
 */
package com.elnovo.games;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.elnovo.twice.R;

import unnamed.BackgroundTask;
import unnamed.BitmapTarget;
import unnamed.GameBaseActivity;
import unnamed.ImageWorker;
import unnamed.LoadCallback;
import unnamed.PuzzleState;
import unnamed.TimerTick;
import unnamed.WallItem;

public class PuzzleGameActivity extends GameBaseActivity {

    public static final int DEFAULT_MODE = 0;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted on mainHandler while timerRunning is true; every stop path removes it.
     */
    public final TimerTick timerTick = new TimerTick(this, 3);
    public BitmapTarget loadTarget;
    public ImageView imageView;
    public PuzzleState gameState;
    public long startTime;
    public long elapsedBase;
    public boolean timerRunning;
    public WallItem currentWall;

    @Override
    public final int getGameType() {
        return 2;
    }

    @Override
    public final void startGame(int level) {
        this.level = level;
        timerRunning = false;
        // Any tick still queued from a previous game is removed, so two timers never run at once.
        mainHandler.removeCallbacks(timerTick);
        elapsedBase = 0;
        boardContainer.removeAllViews();
        boardContainer.setPadding(0, 0, 0, 0);
        statusView.setText(R.string.game_image_loading);
        setStatus("…");
        LoadCallback callback = new LoadCallback(this, 18);
        ImageWorker.executor.execute(new BackgroundTask(1, callback));
    }

    @Override
    public final String getGameTitle() {
        return getString(R.string.game_puzzle);
    }

    @Override
    public final void onDestroy() {
        timerRunning = false;
        mainHandler.removeCallbacks(timerTick);
        if (imageView != null) {
            RequestManager rm = Glide.with(getApplicationContext());
            // A new view target on the same ImageView lets Glide find and cancel the request
            // already attached to that view.
            DrawableImageViewTarget target = new DrawableImageViewTarget(imageView);
            rm.clear(target);
        }
        if (loadTarget != null) {
            Glide.with(getApplicationContext()).clear(loadTarget);
        }
        imageView = null;
        loadTarget = null;
        gameState = null;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        mainHandler.removeCallbacks(timerTick);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resuming restarts the ticks only for a timer that was running before the pause.
        if (timerRunning) {
            mainHandler.post(timerTick);
        }
    }
}
