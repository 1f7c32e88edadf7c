/*
 * onCreate first prepares process-wide services (language, app context, the database, the premium
 * state and, when ads are on, the interstitial), then inflates the layout and wires the tabs.
 * Fragments sit in the fragments array in TAGS order, and child i of the tab bar switches to
 * fragment i. TAGS, newTab, the array and the bar's children must therefore stay in the same
 * order. showTab changes currentTab, fragment visibility and the selected tab button together, and
 * both the tab buttons and showCategory go through it.
 */
package com.elnovo.activities;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.elnovo.database.AppDatabase;
import com.elnovo.database.AppDatabase_Impl;
import com.elnovo.fragments.CategoryFragment;
import com.elnovo.fragments.GameHubFragment;
import com.elnovo.fragments.MoreAppsFragment;
import com.elnovo.fragments.SettingsFragment;
import com.elnovo.fragments.WallsFragment;
import com.elnovo.twice.R;

import unnamed.AdSettings;
import unnamed.LanguageOptions;
import unnamed.ObjectHolder;
import unnamed.PremiumStore;
import unnamed.RoomDatabase;

/**
 * The launcher: the five screens as tabs of one bottom bar, each added once and then shown or
 * hidden. Its start builds the database and the interstitial gate.
 */
public class MainActivity extends AppCompatActivity {
    public static final String[] TAGS = {"walls", "category", "games", "more_apps", "settings"};
    public final Fragment[] fragments = new Fragment[TAGS.length];
    public ViewGroup tabBar;
    public int currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so whatever it applies is set before
        // any view of this activity is inflated.
        LanguageOptions.apply(this);
        super.onCreate(savedInstanceState);
        ObjectHolder.appContext = getApplicationContext();
        // The database lives in a static field, so it is built once per process and a recreated
        // activity reuses it.
        if (AppDatabase.instance == null) {
            AppDatabase.instance = RoomDatabase.build(this, new AppDatabase_Impl());
        }
        // Refreshed before adsEnabled below, which decides through PremiumStore.isPremium.
        PremiumStore.getInstance().refresh(this);
        if (AdSettings.adsEnabled(this)) {
            ObjectHolder gate = ObjectHolder.getInstance();
            MaxInterstitialAd interstitial = new MaxInterstitialAd(getString(R.string.interstitial_ad_id), this);
            // The gate both listens to the ad and keeps it in object1, so the loaded interstitial
            // can be reached through ObjectHolder.getInstance().
            interstitial.setListener(gate);
            gate.object1 = interstitial;
            interstitial.loadAd();
        }
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.main_tabs);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // After recreation the fragment manager already holds the tabs under their tags, so only
        // missing ones are created and added; adding them again would stack duplicate fragments in
        // main_content.
        for (int i = 0; i < TAGS.length; i++) {
            fragments[i] = manager.findFragmentByTag(TAGS[i]);
            if (fragments[i] == null) {
                fragments[i] = newTab(i);
                transaction.add(R.id.main_content, fragments[i], TAGS[i]);
            }
            final int tab = i;
            // The bar needs at least as many children as TAGS has entries, and child i opens tab
            // i.
            tabBar.getChildAt(i).setOnClickListener(v -> showTab(tab));
        }
        // commitNow attaches the fragments at once, so showTab below finds them added.
        transaction.commitNow();
        // A fresh start opens tab 0; a recreation reopens the tab stored by onSaveInstanceState.
        currentTab = savedInstanceState == null ? 0 : savedInstanceState.getInt("tab");
        showTab(currentTab);
    }

    /**
     * Index order matches TAGS; any index other than 0 to 3 yields a SettingsFragment.
     */
    public static Fragment newTab(int tab) {
        switch (tab) {
            case 0:
                return new WallsFragment();
            case 1:
                return new CategoryFragment();
            case 2:
                return new GameHubFragment();
            case 3:
                return new MoreAppsFragment();
            default:
                return new SettingsFragment();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The fragments' views exist from onStart on: the Walls tab starts in mode 0.
        walls().setMode(0, null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tab", currentTab);
    }

    public final WallsFragment walls() {
        return (WallsFragment) fragments[0];
    }

    /**
     * Every fragment except the chosen one is hidden, and only the chosen tab button is marked
     * selected; an index outside 0 to 4 hides them all.
     */
    public final void showTab(int tab) {
        currentTab = tab;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == tab) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabBar.getChildAt(i).setSelected(i == tab);
        }
        transaction.commitNow();
    }

    /** A category of the Category tab: the Walls tab with only that category's walls. */
    public final void showCategory(String category) {
        // Switches to the Walls tab first, then narrows it to the category with mode 1.
        showTab(0);
        walls().setMode(1, category);
    }

    /** The category names follow the chosen language. */
    public final void onLanguageChanged() {
        // itemAdapter is null until the Category tab has built its list, and in that case there is
        // nothing to redraw.
        CategoryFragment category = (CategoryFragment) fragments[1];
        if (category.itemAdapter != null) category.itemAdapter.notifyDataSetChanged();
    }
}
