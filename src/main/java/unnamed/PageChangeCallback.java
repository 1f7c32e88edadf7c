/*
 * Relays ViewPager2 page selections to the More Apps fragment.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.elnovo.fragments.MoreAppsFragment;

/** Keeps selectedTab and the chips in step with the page shown. */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MoreAppsFragment fragment;

    public PageChangeCallback(MoreAppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        fragment.selectedTab = position;
        // The tab is recorded before this check, so it is kept even when there is no view binding
        // to update.
        if (fragment.binding == null) return;
        fragment.updateTabSelection();
        fragment.updateEmptyState();
    }
}
