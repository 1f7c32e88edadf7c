/*
 * Scroll listener that overrides nothing, so every callback keeps the empty default.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListener extends RecyclerView.OnScrollListener {
}
