/*
 * Tests hearting walls into per-category favorite folders and their persistence. The first test
 * hearts walls, browses folders, hearts a wall outside the UI and then pulls, unhearts walls until
 * the folder is empty, and restarts on a new database instance. The second test writes a version 1
 * database by hand and checks that the app upgrades it to version 4 and keeps its walls.
 */
package com.elnovo;

import static com.elnovo.WallsTest.cell;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnovo.database.AppDatabase;
import com.elnovo.fragments.WallsFragment;
import com.elnovo.twice.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;

import unnamed.Favorites;
import unnamed.Migration;
import unnamed.OpenHelperImpl;
import unnamed.WallItem;

/**
 * A screen 2000dp tall keeps all nine wall cells laid out at once, so each one can be found by its
 * title.
 */
@Config(qualifiers = "h2000dp")
public class FavoritesTest extends AppTestBase {
    static View heart(WallsFragment f, String title) {
        return cell(f, title).findViewById(R.id.heartImage);
    }

    static boolean hearted(WallsFragment f, String title) {
        // getCreatedFromResId tells which drawable resource the heart shows, and it must be one of
        // the two heart icons.
        int id = shadowOf(((ImageView) heart(f, title)).getDrawable()).getCreatedFromResId();
        assertTrue(id == R.drawable.ic_menu_04_sel || id == R.drawable.ic_menu_04);
        return id == R.drawable.ic_menu_04_sel;
    }

    static View folder(WallsFragment f, String name) {
        ViewGroup list = f.binding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Returns the first row whose text1 equals the name, or null if no row matches.
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.text1)).getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    WallsFragment walls() {
        WallsFragment f = startApp().walls();
        // Waits until the last stub wall, Icon 3, is bound.
        waitFor("walls", () -> cell(f, "Icon 3") != null);
        return f;
    }

    @Test
    public void heartsFileByCategoryAndSurviveARestart() throws Exception {
        WallsFragment f = walls();
        heart(f, "Stage 1").performClick();
        heart(f, "Daily 1").performClick();
        assertTrue(hearted(f, "Stage 1") && hearted(f, "Daily 1") && !hearted(f, "Daily 2"));

        f.binding.favoritesButton.performClick();
        idle();
        // Two hearted walls in two categories give two folders.
        assertEquals(2, f.binding.recyclerView.getAdapter().getItemCount());
        assertNotNull(folder(f, "Daily"));
        folder(f, "Stage").performClick();
        idle();
        assertNotNull(cell(f, "Stage 1"));
        assertEquals(1, f.items.size());
        // A wall hearted elsewhere shows in the open folder after a pull.
        WallItem stage3 = AppDatabase.getInstance().getWallDao().getByCategory("Stage").get(2);
        Favorites.INSTANCE.toggle(stage3);
        pull(f.binding.swipeRefresh);
        idle();
        assertEquals(2, f.items.size());
        // A pull inside an open folder refreshes it and stops the spinner at once.
        assertFalse(f.binding.swipeRefresh.isRefreshing());
        heart(f, "Stage 1").performClick();
        heart(f, "Stage 3").performClick();
        idle();
        // Unhearting both walls leaves the open folder empty.
        assertEquals(0, f.items.size());
        assertTrue(shown(f.binding.emptyView));

        // Dropping the instance makes the next start reopen the database file, so the hearts
        // checked next must have been stored.
        AppDatabase.instance = null;
        WallsFragment again = walls();
        // Stage 1 was unhearted before the restart and Daily 1 was not.
        assertTrue(hearted(again, "Daily 1") && !hearted(again, "Stage 1"));
        heart(again, "Daily 1").performClick();
        again.binding.favoritesButton.performClick();
        idle();
        // With the last heart gone there are no folders, and the empty text names that case.
        assertEquals(0, again.binding.recyclerView.getAdapter().getItemCount());
        assertTrue(shown(again.binding.emptyView));
        assertEquals(context.getString(R.string.no_favorite_folder), again.binding.emptyText.getText().toString());
    }

    @Test
    public void versionOneFileUpgradesKeepingItsWalls() {
        File file = context.getDatabasePath(OpenHelperImpl.NAME);
        file.getParentFile().mkdirs();
        // Builds the version 1 file by hand, with only the walls table.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL(Migration.CREATE_WALLS);
        for (String title : new String[] {"Old 1", "Old 2", "Icon 3"}) {
            old.execSQL("INSERT INTO walls (title, url, type, category) VALUES (?, 'http://127.0.0.1:9/x.png', 'image', 'Old')", new Object[] {title});
        }
        // Version 1 makes the next open run the migrations.
        old.setVersion(1);
        old.close();
        WallsFragment f = walls();
        // Three walls show because the migrated cache is not empty, so no server fetch replaces
        // it.
        assertEquals(3, f.items.size());
        assertNotNull(cell(f, "Old 1"));
        // The file ends at version 4 after the upgrade.
        assertEquals(4, AppDatabase.getInstance().getDatabase().getVersion());
        heart(f, "Old 2").performClick();
        assertTrue(hearted(f, "Old 2"));
        f.binding.favoritesButton.performClick();
        idle();
        assertNotNull(folder(f, "Old"));
    }
}
