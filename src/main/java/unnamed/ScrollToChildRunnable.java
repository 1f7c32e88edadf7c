/*
 * Posted runnable that recenters MoreAppsFragment's horizontal tab scroll on one child.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.elnovo.fragments.MoreAppsFragment;

/** kind 15: scrolls the chip row so that the selected chip stands in its middle. */
public final class ScrollToChildRunnable implements Runnable {
    public final int kind;
    public final MoreAppsFragment fragment;
    public final View child;

    public ScrollToChildRunnable(int kind, MoreAppsFragment fragment, View child) {
        this.kind = kind;
        this.fragment = fragment;
        this.child = child;
    }

    @Override
    public final void run() {
        // A null binding means there is no view left to scroll, so the task exits.
        if (fragment.binding == null) return;
        HorizontalScrollView scroll = fragment.binding.tabsScroll;
        // Child left minus half the spare width: left 500, width 100, scroll width 400 gives 500 -
        // 150 = 350; smoothScrollTo clamps values outside the scroll range.
        scroll.smoothScrollTo(child.getLeft() - (scroll.getWidth() - child.getWidth()) / 2, 0);
    }
}
