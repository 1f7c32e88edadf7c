/*
 * Tests the categories tab. The first test checks that progress shows before resume, that each
 * category is listed with its count and three preview images, that names follow the locale, and
 * that a click opens that category's walls on the walls tab. The second test deletes the
 * categories file from the server's data to reach the empty view, then restores it and finally
 * writes an empty array, each time pulling to refresh.
 */
package com.elnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.elnovo.activities.MainActivity;
import com.elnovo.fragments.CategoryFragment;
import com.elnovo.twice.R;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.WallItem;

public class CategoryFragmentTest extends AppTestBase {
    CategoryFragment open(MainActivity activity) {
        // Clicking the second tab shows the categories fragment, which is held at fragments[1].
        activity.tabBar.getChildAt(1).performClick();
        return (CategoryFragment) activity.fragments[1];
    }

    static ImageView image(CategoryFragment f, int row, int n) {
        // Picks the nth preview image of a list row, with n from 0 to 2.
        return f.binding.list.getChildAt(row).findViewById(new int[] {R.id.category_image1, R.id.category_image2, R.id.category_image3}[n]);
    }

    @Test
    public void listsCategoriesAndAClickShowsItsWalls() {
        // Stops after start, before resume, so the progress bar can be checked before any data
        // arrives.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).create().start();
        CategoryFragment f = (CategoryFragment) app.get().fragments[1];
        assertEquals(View.VISIBLE, f.binding.progressBar.getVisibility());
        MainActivity activity = app.postCreate(null).resume().visible().get();
        open(activity);
        waitFor("categories", () -> texts(f.binding.list).contains("Icons"));
        assertEquals("Stage\n3 wallpapers\nDaily\n3 wallpapers\nIcons\n3 wallpapers\n", texts(f.binding.list));
        assertFalse(shown(f.binding.progressBar) || shown(f.binding.emptyView));
        waitFor("images", () -> {
            for (int i = 0; i < 9; i++) {
                // i / 3 is the row and i % 3 the image, so 9 checks cover 3 rows of 3 images.
                if (image(f, i / 3, i % 3).getDrawable() == null) return false;
            }
            return true;
        });
        Locale locale = Locale.getDefault();
        // The default locale is restored in finally so that later tests keep their own.
        Locale.setDefault(Locale.KOREAN);
        try {
            activity.onLanguageChanged();
            idle();
            assertTrue(texts(f.binding.list).startsWith("무대\n"));
        } finally {
            Locale.setDefault(locale);
        }
        // Waits for all 9 walls first, so the drop to 3 proves the category filter took effect.
        waitFor("cached walls", () -> activity.walls().items.size() == 9);
        f.binding.list.getChildAt(1).findViewById(R.id.category_card).performClick();
        waitFor("Daily walls", () -> activity.walls().items.size() == 3);
        // The click switches to tab 0 in mode 1, and every wall shown belongs to Daily.
        assertEquals(0, activity.currentTab);
        assertEquals(1, activity.walls().mode);
        for (Object w : activity.walls().items) assertEquals("Daily", ((WallItem) w).category);
    }

    @Test
    public void failedOrEmptyFetchShowsTheEmptyViewAndPullFetchesAgain() throws Exception {
        Path file = data.resolve("wall/twice/team/index.json");
        byte[] json = Files.readAllBytes(file);
        // With the file gone, the categories fetch fails.
        Files.delete(file);
        CategoryFragment f = open(startApp());
        waitFor("empty view", () -> shown(f.binding.emptyView));
        assertFalse(shown(f.binding.progressBar));
        Files.write(file, json);
        pull(f.binding.swipeRefresh);
        waitFor("categories", () -> texts(f.binding.list).contains("Icons"));
        assertFalse(shown(f.binding.emptyView) || f.binding.swipeRefresh.isRefreshing());
        // An empty array is a successful fetch with no categories, and it must still end on the
        // empty view with no rows.
        Files.write(file, "[]".getBytes());
        pull(f.binding.swipeRefresh);
        waitFor("empty view", () -> shown(f.binding.emptyView));
        assertFalse(f.binding.swipeRefresh.isRefreshing() || shown(f.binding.progressBar));
        assertEquals(0, f.binding.list.getChildCount());
    }
}
