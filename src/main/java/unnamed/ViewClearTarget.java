package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/** A target that only stands for its view, so that clear(target) cancels the view's request. */
public final class ViewClearTarget extends CustomViewTarget<View, Object> {
    public ViewClearTarget(View view) {
        super(view);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
    }

    @Override
    public void onResourceCleared(Drawable placeholder) {
    }
}
