/*
 * Robolectric tests of ad placement: the ranking screen's banner, native ad rows in the walls
 * grid, and the interstitial gate on wall and game clicks. Each test starts from AppTestBase's
 * fresh server and reset singletons. premium() grants the product through the fake BillingClient
 * so that ads turn off. Helpers count the bound ad rows and the screens a click starts, so each
 * check runs after the main looper has settled.
 */
package com.elnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.elnovo.activities.MainActivity;
import com.elnovo.games.GameRankingActivity;
import com.elnovo.twice.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import unnamed.BillingManager;
import unnamed.NativeAdCache;
import unnamed.NativeAdViewHolder;
import unnamed.ObjectHolder;
import unnamed.PremiumStore;
import unnamed.WallViewHolder;
import unnamed.WallsAdapter;

public class AdsTest extends AppTestBase {
    void premium() {
        // Adds an owned purchase to the fake billing client, then refreshes the store and runs the
        // looper so the premium state reaches the screens.
        BillingClient.owned.add(new Purchase(1, BillingManager.PRODUCT_ID));
        PremiumStore.getInstance().refresh(context);
        idle();
    }

    @Test
    public void rankingBannerShowsWhileAdsAreOnAndHidesWhenPremium() {
        // setup drives the activity through create, start and resume, so the banner is attached
        // and shown.
        ActivityController<GameRankingActivity> c = Robolectric.buildActivity(GameRankingActivity.class).setup();
        idle();
        ViewGroup banner = c.get().adContainer;
        assertTrue(banner.isShown());
        assertTrue(banner.getChildAt(0) instanceof MaxAdView);
        premium();
        // The banner is checked again only after a pause and resume cycle.
        c.pause().resume();
        idle();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }

    MainActivity main;
    WallsAdapter adapter;

    void startWalls() {
        main = startApp();
        adapter = main.walls().adapter;
        // Waits until the adapter holds the 9 walls before any row is checked.
        waitFor("walls", () -> adapter.items.size() == 9);
    }

    // The bound rows of the walls list (an ad after every group - 1 walls): ads at getItemViewType's places, walls at their items.
    int checkRows(int group) {
        RecyclerView list = main.walls().binding.recyclerView;
        int ads = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
            int p = h.getBindingAdapterPosition();
            // Skips rows bound by another adapter, whose positions do not belong to this one.
            if (h.getBindingAdapter() != adapter) continue;
            assertEquals(h instanceof NativeAdViewHolder ? 2 : 1, adapter.getItemViewType(p));
            if (h instanceof NativeAdViewHolder) {
                // With group 3, positions 2, 5 and 8 hold ads in slots 0, 1 and 2.
                assertEquals(p / group, ((NativeAdViewHolder) h).slot);
                ads++;
            } else {
                // A wall's item index drops by one for each ad before it: with group 3, position 4
                // maps to item 4 - 4/3 = 3.
                assertEquals(adapter.items.get(p - p / group).title, ((TextView) ((WallViewHolder) h).title).getText().toString());
            }
        }
        return ads;
    }

    @Test
    public void adRowsFollowEveryNativeAdCountWallsReuseAFreshAdAndVanishWhenPremium() {
        // native_ad_count 2 places an ad after every 2 walls, so 9 walls give 9 + 4 = 13 rows.
        context.getSharedPreferences("ad_remote_config", 0).edit().putInt("native_ad_count", 2).commit();
        startWalls();
        assertEquals(13, adapter.getItemCount());
        // p % 3 == 2 marks positions 2, 5, 8 and 11 as ads (type 2), and every other position as a
        // wall (type 1).
        for (int p = 0; p < 13; p++) assertEquals(p % 3 == 2 ? 2 : 1, adapter.getItemViewType(p));
        assertTrue(checkRows(3) > 0);
        NativeAdCache cache = adapter.nativeAdHolder;
        Object ad = cache.adView;
        Object loader = cache.loader;
        assertTrue(((View) ad).isShown());
        // A rebind within the refresh interval keeps the same loader and ad view.
        adapter.notifyDataSetChanged();
        idle();
        assertSame(loader, cache.loader);
        assertTrue(((View) ad).isShown());
        // Backdating loadedAt by one full interval makes the cached ad stale, so the next bind
        // must replace both the loader and the view.
        cache.loadedAt -= adapter.getAdRefreshIntervalMs();
        adapter.notifyDataSetChanged();
        idle();
        assertNotSame(loader, cache.loader);
        assertNotSame(ad, cache.adView);
        assertTrue(((View) cache.adView).isShown());

        premium();
        adapter.notifyDataSetChanged();
        idle();
        // Premium removes every ad row and leaves the 9 walls; with Integer.MAX_VALUE as group, p
        // / group is 0, so each wall maps to its own index.
        assertEquals(9, adapter.getItemCount());
        assertEquals(0, checkRows(Integer.MAX_VALUE));
    }

    int started() {
        int n = 0;
        while (shadowOf(main).getNextStartedActivity() != null) n++;
        return n;
    }

    // How many screens a click opens at once, then after the ad (if any) is closed.
    String tap(View view) {
        view.performClick();
        int now = started();
        idle();
        // Joins the two counts as digits: "10" means the screen opened at the click, and "01"
        // means it opened only once the looper ran, as after an ad.
        return now + "" + started();
    }

    @Test
    public void interstitialGateShowsFirstThenByTimeOrCountAndFinishesOnce() {
        startWalls();
        View wall = null;
        RecyclerView list = main.walls().binding.recyclerView;
        // Finds the first bound wall row and skips ad rows.
        for (int i = 0; wall == null; i++) {
            RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
            if (h instanceof WallViewHolder) wall = ((WallViewHolder) h).card;
        }
        View game = main.findViewById(R.id.game_2048_easy);
        // The first click waits on the looper before its screen opens, while the game click right
        // after it opens at once.
        assertEquals("01", tap(wall));
        assertEquals("10", tap(game));
        // After 91 seconds of looper time, the next game click waits again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        assertEquals("01", tap(game));
        // With inter_count 2 the results go direct, delayed, direct across the next three clicks.
        context.getSharedPreferences("ad_remote_config", 0).edit().putInt("inter_count", 2).commit();
        assertEquals("10", tap(wall));
        assertEquals("01", tap(wall));
        assertEquals("10", tap(game));
        // This click opens nothing by itself; a display failure starts the screen at once, and
        // idling afterwards starts nothing more, so the screen opens exactly once.
        wall.performClick();
        assertEquals(0, started());
        ObjectHolder.getInstance().onAdDisplayFailed(new MaxAd(), new MaxError());
        assertEquals(1, started());
        idle();
        assertEquals(0, started());
    }
}
