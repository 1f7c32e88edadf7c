/*
 * Tests the wallpapers tab against the stub server's data directory. The first load caches nine
 * walls in the database, and each cell marks premium, gif or icon walls. Clicking a card opens the
 * image URL after the interstitial. A category filter and the all button narrow and then restore
 * the list. Pulling to refresh replaces the list, keeps it when the fetch fails and shows the
 * empty view on an empty list. A second test binds single walls straight to the adapter to check
 * the sized image it picks and the cell shape for each type.
 */
package com.elnovo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnovo.activities.MainActivity;
import com.elnovo.database.AppDatabase;
import com.elnovo.database.AppDatabase_Impl;
import com.elnovo.fragments.WallsFragment;
import com.elnovo.twice.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import unnamed.RoomDatabase;
import unnamed.WallItem;
import unnamed.WallViewHolder;
import unnamed.WallsAdapter;

/**
 * A tall screen lets more cells be attached at once, which cell relies on because it only scans
 * attached children.
 */
@Config(qualifiers = "h2000dp")
public class WallsTest extends AppTestBase {
    /**
     * Finds an attached cell by its title text and returns null when none matches, so waitFor can
     * poll until it appears.
     */
    static View cell(WallsFragment f, String title) {
        ViewGroup list = f.binding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View c = list.getChildAt(i);
            TextView t = c.findViewById(R.id.title);
            if (t != null && title.equals(t.getText().toString())) return c;
        }
        return null;
    }

    /**
     * Overwrites the index the walls tab fetches, so the next refresh sees the new list.
     */
    void serve(String json) throws Exception {
        Files.writeString(data.resolve("wall/twice/team/index.json"), json);
    }

    @Test
    public void wallsTabFetchesCachesShowsOpensAndRefreshes() throws Exception {
        MainActivity a = startApp();
        WallsFragment f = a.walls();
        waitFor("walls", () -> cell(f, "Icon 3") != null);
        List<WallItem> cached = AppDatabase.getInstance().getWallDao().getAll();
        assertEquals(9, cached.size());
        // Entry 4 in the cached order belongs to the Daily category.
        assertEquals("Daily", cached.get(4).category);
        View premium = cell(f, "Stage 2"), gif = cell(f, "Daily moving");
        // A premium wall shows the premium mark instead of the heart, while a gif wall shows both
        // the gif mark and the heart.
        assertTrue(shown(premium.findViewById(R.id.premiumImage)) && !shown(premium.findViewById(R.id.heartImage)));
        assertTrue(shown(gif.findViewById(R.id.ivGif)) && shown(gif.findViewById(R.id.heartImage)));
        assertTrue(shown(cell(f, "Icon 1").findViewById(R.id.ivIcon)));
        waitFor("image", () -> ((android.widget.ImageView) cell(f, "Stage 1").findViewById(R.id.image)).getDrawable() != null);

        cell(f, "Daily 2").findViewById(R.id.card).performClick();
        idle(); // the interstitial shows and closes first
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.baseUrl() + "img/w5.png", view.getDataString());

        a.showCategory("Daily");
        // Filtering to Daily leaves three walls, and no Stage cell stays attached.
        waitFor("category", () -> f.items.size() == 3 && cell(f, "Stage 1") == null);
        f.binding.allButton.performClick();
        waitFor("all again", () -> f.items.size() == 9);

        serve("[{\"name\":\"New\",\"walls\":[{\"title\":\"Fresh\",\"url\":\"" + server.baseUrl() + "img/w9.png\",\"type\":\"image\"}]}]");
        pull(f.binding.swipeRefresh);
        waitFor("refreshed", () -> cell(f, "Fresh") != null && !f.binding.swipeRefresh.isRefreshing());
        assertEquals(1, f.items.size());
        assertEquals("New", AppDatabase.getInstance().getWallDao().getAll().get(0).category);

        // With the index gone the refresh fails, and the previous single wall must stay without
        // the empty view.
        Files.delete(data.resolve("wall/twice/team/index.json"));
        pull(f.binding.swipeRefresh);
        waitFor("failure", () -> !f.binding.swipeRefresh.isRefreshing());
        assertEquals(1, f.items.size());
        assertFalse(shown(f.binding.emptyView));

        serve("[]");
        pull(f.binding.swipeRefresh);
        waitFor("empty", () -> shown(f.binding.emptyView) && !f.binding.swipeRefresh.isRefreshing());
        assertEquals(0, f.items.size());
    }

    @Test
    public void cellsSizeImagesByTargetWidthAndShapeByType() throws Exception {
        // A fresh database instance, since this test binds the adapter without starting the app.
        AppDatabase.instance = RoomDatabase.build(context, new AppDatabase_Impl());
        // The pinimg path goes to the stub server; only the sized copies exist, except c.jpg's original.
        String pin = server.baseUrl() + "p://i.pinimg.com/";
        Path png = data.resolve("img/w1.png");
        for (String file : new String[] {"236x/a.png", "474x/b.WEBP", "originals/c.jpg", "originals/d.gif"}) {
            Path target = data.resolve("p:/i.pinimg.com/" + file);
            Files.createDirectories(target.getParent());
            Files.copy(file.endsWith("gif") ? data.resolve("img/anim.gif") : png, target);
        }
        // Each row gives file, type and expected ratio: the image is 9:12 tall, and the icon, the
        // gif and the Korean-named type are square.
        String[][] walls = {{"a.png", "image", "H,9:12"}, {"c.jpg", "icon", "H,1:1"}, {"d.gif", "gif", "H,1:1"},
                {"b.WEBP", "아이콘", "H,1:1"}};
        for (int i = 0; i < walls.length; i++) {
            // The cell's target width is a quarter of the screen: 236 keeps 236x, 237 takes 474x.
            RuntimeEnvironment.setQualifiers(i < 3 ? "w944dp" : "w948dp");
            WallItem w = new WallItem();
            // Every URL asks for the original. a.png can only load from 236x and b.WEBP only from
            // 474x, the one copy each has, while c.jpg and d.gif exist only as originals.
            w.url = pin + "originals/" + walls[i][0];
            w.type = walls[i][1];
            ArrayList<WallItem> items = new ArrayList<>(List.of(w));
            WallsAdapter adapter = new WallsAdapter(context, items);
            WallViewHolder vh = (WallViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 1);
            adapter.onBindViewHolder(vh, 0);
            // The file name is the assertion message, so a failure names the wall whose ratio was
            // wrong.
            assertEquals(walls[i][0], walls[i][2], ((ConstraintLayout.LayoutParams) vh.frame.getLayoutParams()).dimensionRatio);
            waitFor(walls[i][0], () -> vh.image.getDrawable() != null);
        }
    }
}
