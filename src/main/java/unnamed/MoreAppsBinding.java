/*
 * Mutable holder for the more-apps screen's views. It covers the error panel with its text and
 * retry button, the category pager and tabs, the progress bar and pull-to-refresh, all set after
 * construction.
 */
package unnamed;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class MoreAppsBinding {
    public LinearLayout errorLayout;
    public TextView errorText;
    public ViewPager2 pager;
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;
    public TextView retryButton;
    public LinearLayout tabs;
    public HorizontalScrollView tabsScroll;
}
