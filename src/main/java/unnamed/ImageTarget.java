/*
 * A 256-pixel Glide target keyed by tile value. When its bitmap is ready, it enters the activity's
 * cachedImages map; when its load is cleared, it leaves the map. Either way the board is redrawn
 * if it exists.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elnovo.games.Game2048Activity;

/** Puts one tile value's image into the 2048 activity's cachedImages, and takes it out when cleared. */
public final class ImageTarget extends CustomTarget<Bitmap> {
    public final Game2048Activity activity;
    public final int value;

    public ImageTarget(Game2048Activity activity, int value) {
        // Glide decodes to this 256 by 256 size.
        super(256, 256);
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        activity.cachedImages.put(value, resource);
        if (activity.board != null) activity.board.invalidate();
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // Removal matters because Glide may reuse the bitmap once it is cleared, so the board must
        // stop drawing it.
        activity.cachedImages.remove(value);
        if (activity.board != null) activity.board.invalidate();
    }
}
