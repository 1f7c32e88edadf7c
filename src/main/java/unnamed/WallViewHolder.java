/*
 * Holds the views of one wall cell in a RecyclerView list, plus per-cell state: an image loading
 * target and a background duration lookup. reset cancels that lookup, interrupting it if it is
 * running, then blanks and hides the duration text, so a recycled cell shows no stale value.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Future;

import pl.droidsonroids.gif.GifImageView;

public final class WallViewHolder extends RecyclerView.ViewHolder {
    public ImageView heartImage;
    public ImageView premiumImage;
    public ImageView gifBadge;
    public ImageView iconBadge;
    public TextView videoDuration;
    public GifImageView image;
    public FrameLayout frame;
    public TextView title;
    public View card;
    public WallImageTarget imageTarget;
    public Future<?> durationTask;

    public WallViewHolder(View view) {
        super(view);
    }

    /** Stops a running duration lookup and clears what it showed. */
    public final void reset() {
        if (durationTask != null) {
            durationTask.cancel(true);
            durationTask = null;
        }
        videoDuration.setTag(null);
        videoDuration.setText("");
        videoDuration.setVisibility(View.GONE);
    }
}
