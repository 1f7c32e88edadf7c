package com.elnovo.games;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.elnovo.AppTestBase;
import com.elnovo.database.AppDatabase;
import com.elnovo.database.AppDatabase_Impl;
import com.google.firebase.firestore.FirebaseFirestore;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.RoomDatabase;
import unnamed.WallItem;

/** Caches n walls (the stub server's images) as the wall list does, then opens a game at a level. */
public abstract class GameTestBase extends AppTestBase {
    public <T extends Activity> ActivityController<T> open(Class<T> game, int level, int walls) {
        if (AppDatabase.instance == null) AppDatabase.instance = RoomDatabase.build(context, new AppDatabase_Impl());
        List<WallItem> items = new ArrayList<>();
        for (int i = 1; i <= walls; i++) {
            WallItem wall = new WallItem();
            wall.url = server.baseUrl() + "img/w" + i + ".png";
            wall.type = "image";
            items.add(wall);
        }
        AppDatabase.getInstance().getWallDao().replaceAll(items);
        return Robolectric.buildActivity(game, new Intent(context, game).putExtra("level", level)).setup();
    }

    /** A finger down at (x, y) and up at (x + dx, y + dy). */
    public static void drag(View view, float x, float y, float dx, float dy) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** The ranking entries submitted so far. */
    public static List<Map<String, Object>> ranking() {
        return new ArrayList<>(FirebaseFirestore.instance.documents("weekly_ranking").values());
    }
}
