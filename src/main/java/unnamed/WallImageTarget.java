/*
 * Glide target sized by the width and height given to the constructor; it writes results straight
 * into the holder's image view. screenHeight is only stored here.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Loads a wall's image at the requested size into its holder's image view. */
public final class WallImageTarget extends CustomTarget<Drawable> {
    public final int screenHeight;
    public final WallViewHolder holder;

    public WallImageTarget(int screenHeight, int width, int height, WallViewHolder holder) {
        // CustomTarget requires positive dimensions or Target.SIZE_ORIGINAL and throws
        // IllegalArgumentException otherwise.
        super(width, height);
        this.screenHeight = screenHeight;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        holder.image.setImageDrawable(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Swapping in the placeholder on clear stops the view from showing a resource Glide may
        // reuse or recycle.
        holder.image.setImageDrawable(placeholder);
    }
}
