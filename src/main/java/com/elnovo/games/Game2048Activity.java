/*
 * Runs the 2048 game on top of GameBaseActivity. startGame wipes any saved state, builds a fresh
 * Board2048 and queues an image load. handleBack either asks before leaving a game that has moves,
 * or wipes the saved state and finishes. Saved state lives in the private preferences file
 * game_2048_state. Glide targets collected in pendingLoads are cleared on every new game and on
 * destroy.
 */
package com.elnovo.games;

import android.content.Context;
import android.util.SparseArray;

import com.bumptech.glide.Glide;
import com.elnovo.twice.R;

import java.util.ArrayList;

import unnamed.Board2048;
import unnamed.DialogBuilder;
import unnamed.DialogClickListener;
import unnamed.DialogParams;
import unnamed.DismissListener;
import unnamed.GameBaseActivity;
import unnamed.ImageTarget;
import unnamed.ImageTask;
import unnamed.ImageWorker;
import unnamed.LoadCallback;

public class Game2048Activity extends GameBaseActivity {

    public static final int DEFAULT_MODE = 0;
    /**
     * Stops a second exit dialog from opening while one is already shown.
     */
    public boolean exitDialogShown;
    public boolean stateLoaded;

    public final SparseArray cachedImages = new SparseArray();
    public final ArrayList<ImageTarget> pendingLoads = new ArrayList();
    public Board2048 board;

    @Override
    public final int getGameType() {
        return 0;
    }

    @Override
    public final void onDestroy() {
        releaseImages();
        cachedImages.clear();
        super.onDestroy();
    }

    @Override
    public final void handleBack() {
        if (exitDialogShown) return;
        // A game with no moves has nothing worth saving, so it exits without asking.
        if (board != null && board.state.moveCount > 0) {
            exitDialogShown = true;
            DialogBuilder builder = new DialogBuilder(this);
            builder.setTitle(R.string.game_2048_exit_title);
            DialogParams params = builder.params;
            params.message = params.context.getText(R.string.game_2048_exit_message);
            DialogBuilder buttonsBuilder = builder
                    .setPositiveButton(
                            R.string.game_2048_save_exit,
                            new DialogClickListener(this, 0))
                    .setNegativeButton(
                            R.string.game_2048_discard_exit,
                            new DialogClickListener(this, 1));
            DialogParams buttonsParams = buttonsBuilder.params;
            // The neutral button gets only a label; no click listener is set for it here.
            buttonsParams.neutralButtonText = buttonsParams.context.getText(R.string.cancel);
            DismissListener dismissListener = new DismissListener(this, 0);
            buttonsBuilder.params.onCancelListener = dismissListener;
            buttonsBuilder.show();
            return;
        }
        clearSavedState();
        finish();
    }

    public final void clearSavedState() {
        getSharedPreferences("game_2048_state", Context.MODE_PRIVATE)
                .edit().clear().apply();
    }

    @Override
    public final void restart() {
        startGame(level);
    }

    @Override
    public final String getGameTitle() {
        return getString(R.string.game_2048);
    }

    public final void releaseImages() {
        int i = 0;
        int count = pendingLoads.size();
        while (i < count) {
            ImageTarget target = pendingLoads.get(i);
            // Each target is cleared before the list is emptied, so a load that is still running
            // cannot deliver into a discarded board.
            Glide.with(getApplicationContext()).clear(target);
            i++;
        }
        pendingLoads.clear();
    }

    @Override
    public final void startGame(int level) {
        // Cleared first so that a new game is never mixed with state saved from the previous one.
        clearSavedState();
        this.level = level;
        boardContainer.removeAllViews();
        int padding = dp(4);
        boardContainer.setPadding(padding, padding, padding, padding);
        // The board side grows by two per level: level 0 gives 4, level 1 gives 6 and level 2
        // gives 8.
        Board2048 board2048 = new Board2048(this, (level << 1) + 4);
        board = board2048;
        boardContainer.addView(board2048);
        stateLoaded = false;
        // Old loads are cancelled before the cache is emptied and a new load is queued.
        releaseImages();
        cachedImages.clear();
        LoadCallback callback = new LoadCallback(this, 4);
        ImageWorker.executor.execute(new ImageTask(callback, 1));
        if (board != null) {
            setStatus(String.valueOf(board.state.moveCount));
        }
    }

}
