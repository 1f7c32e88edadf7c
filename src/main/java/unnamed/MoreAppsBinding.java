package unnamed;

import android.view.View;

public final class MoreAppsBinding {
    public View errorLayout;
    public View errorText;
    public View pager;
    public View progressBar;
    public View refreshLayout;
    public View retryButton;
    public View tabs;
    public View tabsScroll;
}
