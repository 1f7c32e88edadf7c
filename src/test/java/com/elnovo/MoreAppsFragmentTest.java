/*
 * Exercises the more-apps screen on the fourth tab against the served data. Category chips switch
 * the pager page, and an app's install button starts an ACTION_VIEW intent for its link. An empty
 * category shows the empty message without a retry button. A missing index file shows an error
 * with retry, and retry, like pulling to refresh, loads the list again. Pages are compared as the
 * joined texts of their views.
 */
package com.elnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elnovo.activities.MainActivity;
import com.elnovo.fragments.MoreAppsFragment;
import com.elnovo.twice.R;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class MoreAppsFragmentTest extends AppTestBase {
    /**
     * Clicks tab button 3 and returns the fragment kept at that index; the caller still has to
     * wait for its content.
     */
    MoreAppsFragment open(MainActivity activity) {
        activity.tabBar.getChildAt(3).performClick();
        return (MoreAppsFragment) activity.fragments[3];
    }

    /**
     * ViewPager2 holds its pages in an inner RecyclerView at child 0, so the current page is
     * looked up there and flattened to text. It gives an empty string while the page is not laid
     * out yet, so waitFor can keep polling.
     */
    static String page(MoreAppsFragment f) {
        ViewPager2 pager = f.binding.pager;
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
        return page == null ? "" : texts(page);
    }

    @Test
    public void chipsShowTheirCategorysAppsAndInstallOpensTheLink() {
        MainActivity activity = startApp();
        MoreAppsFragment f = (MoreAppsFragment) activity.fragments[3];
        // The apps are expected to load with the fragment's view, before its tab is ever opened.
        waitFor("apps fetched with the view", () -> f.dataLoaded);
        open(activity);
        // The first chip, Productivity, is selected by default and lists two apps, each row giving
        // name, description and Install.
        waitFor("apps", () -> page(f).equals("Focus Timer\nPlan your day\nInstall\nNote Pad\nQuick notes\nInstall\n"));
        ViewGroup chips = f.binding.tabs;
        assertEquals("Productivity\nAnime\nGirl Group\nBoy Group\nTrot\nActor\nFake Call\nEtc\n", texts(chips));
        chips.getChildAt(1).performClick();
        waitFor("Anime page", () -> page(f).equals("Anime Walls\nWallpapers\nInstall\n"));
        assertTrue(chips.getChildAt(1).isSelected() && !chips.getChildAt(0).isSelected());
        assertFalse(shown(f.binding.errorLayout));
        // Page 1 is itself a RecyclerView of app rows, so its child 0 is the Anime Walls row.
        RecyclerView list = (RecyclerView) ((RecyclerView) f.binding.pager.getChildAt(0)).getLayoutManager().findViewByPosition(1);
        waitFor("icon", () -> ((ImageView) list.getChildAt(0).findViewById(R.id.app_icon)).getDrawable() != null);
        list.getChildAt(0).findViewById(R.id.install_button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/apps/anime-walls", intent.getDataString());
        chips.getChildAt(4).performClick();
        // Chip 4 is Trot, whose category the served data leaves without apps.
        waitFor("Trot page", () -> f.selectedTab == 4 && shown(f.binding.errorLayout));
        assertEquals(activity.getString(R.string.more_apps_empty), f.binding.errorText.getText().toString());
        assertFalse(shown(f.binding.retryButton));
    }

    @Test
    public void failedFetchShowsRetryAndRetryOrPullLoadsTheApps() throws Exception {
        // The index text is read before deleting the file, so the same data can be served again
        // later.
        Path file = data.resolve("more/apps/index.json");
        String json = new String(Files.readAllBytes(file), "UTF-8");
        Files.delete(file);
        MainActivity activity = startApp();
        MoreAppsFragment f = open(activity);
        waitFor("error", () -> shown(f.binding.retryButton));
        assertEquals(activity.getString(R.string.more_apps_error), f.binding.errorText.getText().toString());
        assertFalse(shown(f.binding.progressBar));
        Files.write(file, json.getBytes("UTF-8"));
        f.binding.retryButton.performClick();
        // The progress bar must show at once on retry, before the reload completes.
        assertTrue(shown(f.binding.progressBar));
        waitFor("apps", () -> page(f).contains("Note Pad"));
        assertFalse(shown(f.binding.errorLayout));
        // A changed name proves that the pull really fetched again rather than reusing the shown
        // list.
        Files.write(file, json.replace("Note Pad", "Note Book").getBytes("UTF-8"));
        pull(f.binding.refreshLayout);
        waitFor("reloaded apps", () -> page(f).contains("Note Book"));
        assertFalse(f.binding.refreshLayout.isRefreshing());
    }
}
