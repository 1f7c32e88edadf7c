/*
 * Fragment that lists other apps in a pager with one page per category and a row of chip tabs
 * above it. onCreateView builds the binding by hand, onViewCreated wires the pager, refresh
 * layout, retry button and chips, and then loadApps fetches all apps through MoreAppsApi. The
 * loading flag stops overlapping requests, and dataLoaded records that allItems already holds a
 * result, so a recreated view reuses it without a new request. getItemsForCategory filters
 * allItems by the selected category, and updateEmptyState shows a message when that filter returns
 * nothing.
 */
package com.elnovo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.elnovo.twice.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import unnamed.ClickListener;
import unnamed.DataCallback;
import unnamed.IndexedClickListener;
import unnamed.ServiceLocator;
import unnamed.ViewLookup;
import unnamed.MoreAppItem;
import unnamed.MoreAppsBinding;
import unnamed.MoreAppsApi;
import unnamed.MoreAppsPagerAdapter;
import unnamed.PageChangeCallback;
import unnamed.ScrollToChildRunnable;
import unnamed.WallpaperCategories;
import unnamed.Checks;

public class MoreAppsFragment extends Fragment {

    /**
     * Category keys in tab order: tab index i and selectedTab pick entry i here, and the
     * more_app_categories title array must have at least as many entries.
     */
    public static final List<String> categories = Arrays.asList(
            "Productivity", "Anime", "Girl Group", "Boy Group", "Trot", "Actor", "Fake Call", "Etc"
    );

    public MoreAppsBinding binding;
    public MoreAppsPagerAdapter pagerAdapter;
    public final ArrayList<MoreAppItem> allItems = new ArrayList<>();
    /**
     * Kept on the fragment rather than in the view, so the chosen tab survives view recreation and
     * is restored in onViewCreated.
     */
    public int selectedTab = 0;
    public boolean loading;
    public boolean dataLoaded;
    public Call pendingCall;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_apps, container, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.more_apps_error;
        LinearLayout errorLayout = (LinearLayout) ViewLookup.find(R.id.more_apps_error, view);
        if (errorLayout != null) {
            missingId = R.id.more_apps_error_text;
            TextView errorText = (TextView) ViewLookup.find(R.id.more_apps_error_text, view);
            if (errorText != null) {
                missingId = R.id.more_apps_pager;
                ViewPager2 pager = (ViewPager2) ViewLookup.find(R.id.more_apps_pager, view);
                if (pager != null) {
                    missingId = R.id.more_apps_progress;
                    ProgressBar progressBar = (ProgressBar) ViewLookup.find(R.id.more_apps_progress, view);
                    if (progressBar != null) {
                        missingId = R.id.more_apps_refresh;
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewLookup.find(R.id.more_apps_refresh, view);
                        if (refreshLayout != null) {
                            missingId = R.id.more_apps_retry;
                            TextView retryButton = (TextView) ViewLookup.find(R.id.more_apps_retry, view);
                            if (retryButton != null) {
                                missingId = R.id.more_apps_tabs;
                                LinearLayout tabs = (LinearLayout) ViewLookup.find(R.id.more_apps_tabs, view);
                                if (tabs != null) {
                                    missingId = R.id.more_apps_tabs_scroll;
                                    HorizontalScrollView tabsScroll = (HorizontalScrollView) ViewLookup.find(R.id.more_apps_tabs_scroll,
                                            view);
                                    if (tabsScroll != null) {
                                        // The inflated root must be a LinearLayout; any other root
                                        // type fails this cast with a ClassCastException.
                                        LinearLayout root = (LinearLayout) view;
                                        MoreAppsBinding moreAppsBinding = new MoreAppsBinding();
                                        moreAppsBinding.errorLayout = errorLayout;
                                        moreAppsBinding.errorText = errorText;
                                        moreAppsBinding.pager = pager;
                                        moreAppsBinding.progressBar = progressBar;
                                        moreAppsBinding.refreshLayout = refreshLayout;
                                        moreAppsBinding.retryButton = retryButton;
                                        moreAppsBinding.tabs = tabs;
                                        moreAppsBinding.tabsScroll = tabsScroll;
                                        binding = moreAppsBinding;
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the last id assigned before the failed lookup, e.g. if the pager is
        // absent, the error layout and error text were found and the message names
        // more_apps_pager.
        Checks.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pagerAdapter = new MoreAppsPagerAdapter(this);
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.setOffscreenPageLimit(1);
        // Passing false jumps straight to the restored tab without a page animation.
        binding.pager.setCurrentItem(selectedTab, false);
        binding.pager.registerOnPageChangeCallback(new PageChangeCallback(this));
        binding.refreshLayout.setOnChildScrollUpCallback(new WallpaperCategories(this));
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setOnRefreshListener(new WallpaperCategories(this));
        binding.retryButton.setOnClickListener(new ClickListener(this, 8));

        String[] titles = getResources().getStringArray(R.array.more_app_categories);
        binding.tabs.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(requireContext());
        for (int i = 0; i < categories.size(); i++) {
            TextView chip = (TextView) inflater.inflate(R.layout.item_ui_chip, binding.tabs, false);
            chip.setText(titles[i]);
            // Only chips after the first get an 8dp start margin, so the row starts flush and
            // neighbouring chips sit 8dp apart.
            if (i > 0) {
                ((ViewGroup.MarginLayoutParams) chip.getLayoutParams())
                        .setMarginStart(dpToPx(8));
            }
            chip.setOnClickListener(new IndexedClickListener(this, i, 2));
            binding.tabs.addView(chip);
        }

        updateTabSelection();

        // The data survives in allItems when only the view was recreated, so the empty state is
        // redrawn at once without a new request. Otherwise the apps are fetched now.
        if (dataLoaded) {
            updateEmptyState();
        } else {
            loadApps();
        }
    }

    @Override
    public final void onDestroyView() {
        // Resetting loading here matters: loadApps returns early while loading is true, so a flag
        // left set would block every fetch for the next view.
        if (pendingCall != null) pendingCall.cancel();
        pendingCall = null;
        loading = false;
        pagerAdapter = null;
        binding = null;
        super.onDestroyView();
    }

    public final void loadApps() {
        // Returns at once without a view or while a request is outstanding, so repeated refresh or
        // retry taps start only one call.
        if (binding == null || loading) return;
        loading = true;

        binding.errorLayout.setVisibility(View.GONE);
        // During a pull-to-refresh the refresh layout shows its own indicator, so the progress bar
        // appears only for other loads.
        if (!binding.refreshLayout.isRefreshing()) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        Call req = ServiceLocator.get(MoreAppsApi.class).getApps();
        pendingCall = req;
        req.enqueue(new DataCallback(this));
    }


    public final void updateEmptyState() {
        if (binding == null || pagerAdapter == null) return;

        ArrayList<MoreAppItem> items = getItemsForCategory(selectedTab);
        // Before the first result arrives nothing is changed, so an empty list is not reported as
        // having no apps while loading is still under way.
        if (!dataLoaded) {
            return;
        }
        // An empty category reuses the error layout with the empty-state text and with the retry
        // button hidden.
        if (items.isEmpty()) {
            binding.errorText.setText(R.string.more_apps_empty);
            binding.retryButton.setVisibility(View.GONE);
            binding.errorLayout.setVisibility(View.VISIBLE);
        } else {
            binding.errorLayout.setVisibility(View.GONE);
        }
    }

    public final void updateTabSelection() {
        for (int i = 0; i < binding.tabs.getChildCount(); i++) {
            View child = binding.tabs.getChildAt(i);
            child.setSelected(i == selectedTab);
            if (i == selectedTab) {
                // The scroll is posted to the scroll view instead of run now, so it runs later on
                // the main thread, after this loop has set the selected state of every chip.
                binding.tabsScroll.post(new ScrollToChildRunnable(15, this, child));
            }
        }
    }

    public final ArrayList<MoreAppItem> getItemsForCategory(int tabIndex) {
        final String category = categories.get(tabIndex);
        final ArrayList<MoreAppItem> filtered = new ArrayList<>();
        for (MoreAppItem item : allItems) {
            // The match ignores case and surrounding spaces in the item's category, e.g. an item
            // category of " anime " matches the key "Anime".
            if (category.equalsIgnoreCase(item.getCategory().trim())) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    public final int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 8dp at density 1.33 gives
        // 10.64, plus 0.5 is 11.14, so 11 rather than the truncated 10.
        return (int) (dp * density + 0.5f);
    }

}
