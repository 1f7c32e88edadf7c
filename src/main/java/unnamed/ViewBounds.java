package unnamed;

import android.view.View;

/**
 * Mutable view bounds, plus counters of top-left and bottom-right calls.
 */
public final class ViewBounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public View view;
    public int topLeftCalls;
    public int bottomRightCalls;
}
