/*
 * Runs in native graphics mode so the decor view draws real pixels. It waits until the walls list
 * has items, then clicks every tab in turn. Each tab gets about three seconds to settle before its
 * texts go to standard output and the whole window is drawn into one PNG per tab, named by tab
 * index and tag.
 */
package com.elnovo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.elnovo.activities.MainActivity;
import com.elnovo.fragments.WallsFragment;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: the app against the stub server, each tab opened in turn, its texts
 * printed and its screenshot written to target/screens/. Not part of the default test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {
    @Test
    public void start() throws Exception {
        MainActivity activity = startApp();
        WallsFragment walls = activity.walls();
        waitFor("the walls", () -> !walls.items.isEmpty());
        new File("target/screens").mkdirs();
        ViewGroup tabs = activity.findViewById(com.elnovo.twice.R.id.main_tabs);
        for (int tab = 0; tab < tabs.getChildCount(); tab++) {
            tabs.getChildAt(tab).performClick();
            // Polls for three seconds of wall time with 50 ms sleeps, so background loads for the
            // tab can finish before the capture.
            long end = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < end) {
                waitFor("tab " + tab, () -> true);
                Thread.sleep(50);
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + MainActivity.TAGS[tab] + ":\n" + texts(root));
            // The bitmap takes the decor view's laid-out size; for PNG the quality argument has no
            // effect, since the format is lossless.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screens/" + tab + "-" + MainActivity.TAGS[tab] + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
