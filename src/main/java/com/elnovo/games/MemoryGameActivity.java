/*
 * Runs the memory card game. startGame resets the counters and the two selected cards, wipes the
 * board and queues a thumbnail load whose callback gets the card count for the level. Card views
 * and decoded bitmaps stay in cardViews and bitmaps until clearBoard releases them, which happens
 * on each new game and on destroy.
 */
package com.elnovo.games;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.GridLayout;

import com.elnovo.twice.R;

import java.util.ArrayList;

import unnamed.GameBaseActivity;
import unnamed.ImageLoadCallback;
import unnamed.MemoryCard;
import unnamed.ParamTask;
import unnamed.ThumbnailWorker;

public class MemoryGameActivity extends GameBaseActivity {

    public static final int DEFAULT_MODE = 0;
    public final ArrayList<MemoryCard> cardViews = new ArrayList();
    public GridLayout boardLayout;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public MemoryCard firstCard;
    public MemoryCard secondCard;
    public boolean loading;
    public int flipCount;
    public int matchCount;

    public ArrayList imageUrls = new ArrayList();
    public ArrayList<Bitmap> bitmaps = new ArrayList();

    @Override
    public final int getGameType() {
        return 1;
    }

    @Override
    public final void onDestroy() {
        // Pending posts are removed before the board is cleared, so none of them runs against
        // freed bitmaps.
        mainHandler.removeCallbacksAndMessages(null);
        clearBoard();
        super.onDestroy();
    }

    public final void clearBoard() {
        for (MemoryCard view : cardViews) {
            // Views drop their bitmaps before recycling, so no view draws a recycled bitmap.
            view.faceImage.setImageBitmap(null);
        }
        cardViews.clear();
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        bitmaps.clear();
    }

    @Override
    public final void startGame(int level) {
        mainHandler.removeCallbacksAndMessages(null);
        clearBoard();
        this.level = level;
        matchCount = 0;
        flipCount = 0;
        firstCard = null;
        secondCard = null;
        loading = true;
        boardContainer.removeAllViews();
        statusView.setText(R.string.game_image_loading);
        setStatus("…");
        // Số lá bài theo độ khó
        int cardCount = new int[] {16, 30, 42}[level];
        // level must be 0..2 to index the array. For example, level 1 asks for 30 cards.
        ImageLoadCallback callback = new ImageLoadCallback(this, cardCount, 6);
        Context appContext = getApplicationContext();
        // Image work runs off the main thread and is given only the application context.
        ThumbnailWorker.executor.execute(new ParamTask(20, appContext, callback));
    }

    @Override
    public final String getGameTitle() {
        return getString(R.string.game_memory);
    }

}
